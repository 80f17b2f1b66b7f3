<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
<!-- Included by every NAMEDetail.xsl, which sets $title and selects $tests. -->
<xsl:output method="html"/>
<xsl:template match="/">
<html><head><title><xsl:value-of select="$title"/></title></head><body><h1><xsl:value-of select="$title"/></h1>
<table border="1"><tr><th>Test</th><th>Description</th></tr>
<xsl:for-each select="$tests"><tr><td><xsl:value-of select="test-name"/></td><td><xsl:value-of select="test-description"/></td></tr></xsl:for-each>
</table></body></html>
</xsl:template>
</xsl:stylesheet>
