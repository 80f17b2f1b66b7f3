<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
<xsl:output method="html"/>
<xsl:template match="/result">
<html><head><title>Web exceptions</title></head><body><h1>Web exceptions</h1>
<table border="1"><tr><th>Context</th><th>Name</th><th>Exception</th><th>Invocation instance</th><th>Trace</th></tr>
<xsl:for-each select="web-component/web-entity/exception">
<tr><td><xsl:value-of select="../../context"/></td><td><xsl:value-of select="../name"/></td><td><xsl:value-of select="exception-name"/></td>
<td><xsl:value-of select="invocation-instance"/></td><td><xsl:value-of select="exception-trace"/></td></tr>
</xsl:for-each></table></body></html>
</xsl:template>
</xsl:stylesheet>
