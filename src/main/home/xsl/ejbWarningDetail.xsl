<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
<xsl:include href="detail.xsl"/>
<xsl:variable name="title">EJB: warnings</xsl:variable>
<xsl:variable name="tests" select="/*/ejb/warning/test"/>
</xsl:stylesheet>
