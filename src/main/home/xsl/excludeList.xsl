<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
<xsl:output method="html"/>
<xsl:template match="/">
<html><head><title>Exclude list</title></head><body><h1>Exclude list</h1>
<table border="1"><tr><th>Excluded</th></tr>
<xsl:for-each select="*/exclude"><tr><td><xsl:value-of select="."/></td></tr></xsl:for-each>
</table></body></html>
</xsl:template>
</xsl:stylesheet>
