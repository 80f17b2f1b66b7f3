<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
<xsl:include href="detail.xsl"/>
<xsl:variable name="title">Application: passed tests</xsl:variable>
<xsl:variable name="tests" select="/*/app/passed/test"/>
</xsl:stylesheet>
