<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
<xsl:output method="html"/>
<xsl:template match="/">
<html><head><title>Verifier summary</title></head><body><h1>Verifier summary</h1>
<table border="1"><tr><th>Category</th><th>Failed</th><th>Passed</th><th>Warning</th><th>Not applicable</th></tr>
<xsl:call-template name="row"><xsl:with-param name="c">app</xsl:with-param><xsl:with-param name="label">Application</xsl:with-param></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="c">ejb</xsl:with-param><xsl:with-param name="label">EJB</xsl:with-param></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="c">ac</xsl:with-param><xsl:with-param name="label">Application client</xsl:with-param></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="c">con</xsl:with-param><xsl:with-param name="label">Connector</xsl:with-param></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="c">web</xsl:with-param><xsl:with-param name="label">Web</xsl:with-param></xsl:call-template>
<tr><td>Errors</td><td><a href="errFailureDetail.html"><xsl:value-of select="count(*/err/failure/test)"/></a></td></tr>
</table></body></html>
</xsl:template>
<!-- A category's row: the number of its tests of each status, each linking to its detail page. -->
<xsl:template name="row"><xsl:param name="c"/><xsl:param name="label"/>
<xsl:variable name="e" select="/*/*[name() = $c]"/>
<tr><td><xsl:value-of select="$label"/></td>
<td><a href="{$c}FailureDetail.html"><xsl:value-of select="count($e/failure/test)"/></a></td>
<td><a href="{$c}PassedDetail.html"><xsl:value-of select="count($e/passed/test)"/></a></td>
<td><a href="{$c}WarningDetail.html"><xsl:value-of select="count($e/warning/test)"/></a></td>
<td><a href="{$c}NADetail.html"><xsl:value-of select="count($e/na/test)"/></a></td></tr>
</xsl:template>
</xsl:stylesheet>
