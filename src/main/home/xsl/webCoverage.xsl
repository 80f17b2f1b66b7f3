<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
<xsl:include href="coverage.xsl"/>
<xsl:template match="/result">
<html><head><title>Web coverage</title></head><body><h1>Web coverage</h1>
<table border="1"><xsl:copy-of select="$coverageHead"/><xsl:apply-templates select="web-percent"/>
<tr><th>Context</th><th colspan="3">Web entity never executed</th></tr>
<xsl:for-each select="web-component/web-entity[counter = 0]">
<tr><td><xsl:value-of select="../context"/></td><td colspan="3"><xsl:value-of select="name"/></td></tr>
</xsl:for-each></table></body></html>
</xsl:template>
</xsl:stylesheet>
