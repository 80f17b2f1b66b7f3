<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
<xsl:include href="coverage.xsl"/>
<xsl:template match="/result">
<html><head><title>Suite summary</title></head><body><h1>Suite summary</h1>
<table border="1"><xsl:copy-of select="$coverageHead"/><xsl:apply-templates select="ejb-percent|web-percent"/></table>
<p><a href="ejbCoverage.html">EJB coverage</a> | <a href="webCoverage.html">Web coverage</a> |
<a href="ejbDetail.html">EJB methods</a> | <a href="ejbException.html">EJB exceptions</a> |
<a href="appException.html">Exceptions per application</a> | <a href="webException.html">Web exceptions</a> |
<a href="verifierSummary.html">Verifier</a> | <a href="codeSummary.html">Code scan</a> | <a href="excludeList.html">Exclude list</a></p>
</body></html>
</xsl:template>
</xsl:stylesheet>
