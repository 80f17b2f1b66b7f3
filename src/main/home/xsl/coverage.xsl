<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
<!-- Included by suiteSummary, ejbCoverage and webCoverage: a coverage row. (total = 0) adds 1 to
     a total of 0, so that its percent shows 0. -->
<xsl:output method="html"/>
<xsl:template match="ejb-percent|web-percent">
<tr><td><xsl:value-of select="app-name"/><xsl:if test="self::web-percent">Web</xsl:if></td><td><xsl:value-of select="count"/></td><td><xsl:value-of select="total"/></td>
<td><xsl:value-of select="round(100 * count div (total + (total = 0)))"/>%</td></tr>
</xsl:template>
<xsl:variable name="coverageHead"><tr><th>Coverage</th><th>Executed</th><th>Total</th><th>Percent</th></tr></xsl:variable>
</xsl:stylesheet>
