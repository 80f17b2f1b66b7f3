<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
<xsl:include href="coverage.xsl"/>
<xsl:template match="/result">
<html><head><title>EJB coverage</title></head><body><h1>EJB coverage</h1>
<table border="1"><xsl:copy-of select="$coverageHead"/><xsl:apply-templates select="ejb-percent"/>
<tr><th>Application</th><th>Bean</th><th colspan="2">Method never executed</th></tr>
<xsl:for-each select="enterprise-bean/method[counter = 0]">
<tr><td><xsl:value-of select="../app-name"/></td><td><xsl:value-of select="../bean-name"/></td><td colspan="2"><xsl:value-of select="method-signature"/></td></tr>
</xsl:for-each></table></body></html>
</xsl:template>
</xsl:stylesheet>
