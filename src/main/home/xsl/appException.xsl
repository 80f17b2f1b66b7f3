<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
<xsl:output method="html"/>
<xsl:template match="/result">
<html><head><title>Exceptions per application</title></head><body><h1>Exceptions per application</h1>
<table border="1"><tr><th>Bean</th><th>Method</th><th>Exception</th><th>Invocation instance</th></tr>
<xsl:for-each select="ejb-percent">
<tr><th colspan="4"><xsl:value-of select="app-name"/></th></tr>
<xsl:for-each select="../enterprise-bean[app-name = current()/app-name]/method/exception">
<tr><td><xsl:value-of select="../../bean-name"/></td><td><xsl:value-of select="../method-signature"/></td><td><xsl:value-of select="exception-name"/></td>
<td><xsl:value-of select="invocation-instance"/></td></tr>
</xsl:for-each></xsl:for-each></table></body></html>
</xsl:template>
</xsl:stylesheet>
