<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
<xsl:output method="html"/>
<xsl:template match="/result">
<html><head><title>EJB methods</title></head><body><h1>EJB methods</h1>
<table border="1"><tr><th>Application</th><th>Jar</th><th>Bean</th><th>Method</th><th>Counter</th></tr>
<xsl:for-each select="enterprise-bean/method">
<tr><td><xsl:value-of select="../app-name"/></td><td><xsl:value-of select="../jar-name"/></td><td><xsl:value-of select="../bean-name"/></td>
<td><xsl:value-of select="method-signature"/></td><td><xsl:value-of select="counter"/></td></tr>
</xsl:for-each></table></body></html>
</xsl:template>
</xsl:stylesheet>
