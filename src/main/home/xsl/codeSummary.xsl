<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
<xsl:output method="html"/>
<xsl:template match="/">
<html><head><title>Code scan summary</title></head><body><h1>Code scan summary</h1>
<table border="1"><tr><th>Findings</th><td colspan="2"><xsl:value-of select="count(*/finding)"/></td></tr>
<tr><th>File</th><th>Line</th><th>Description</th></tr>
<xsl:for-each select="*/finding">
<tr><td><xsl:value-of select="file-name"/></td><td><xsl:value-of select="line-number"/></td><td><xsl:value-of select="description"/></td></tr>
</xsl:for-each></table></body></html>
</xsl:template>
</xsl:stylesheet>
