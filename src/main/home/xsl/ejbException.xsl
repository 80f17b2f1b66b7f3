<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
<xsl:output method="html"/>
<xsl:template match="/result">
<html><head><title>EJB exceptions</title></head><body><h1>EJB exceptions</h1>
<table border="1"><tr><th>Bean</th><th>Method</th><th>Exception</th><th>Invocation instance</th><th>Trace</th></tr>
<xsl:for-each select="enterprise-bean/method/exception">
<tr><td><xsl:value-of select="../../bean-name"/></td><td><xsl:value-of select="../method-signature"/></td><td><xsl:value-of select="exception-name"/></td>
<td><xsl:value-of select="invocation-instance"/></td><td><xsl:value-of select="exception-trace"/></td></tr>
</xsl:for-each></table></body></html>
</xsl:template>
</xsl:stylesheet>
