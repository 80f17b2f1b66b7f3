package com.sun.enterprise.appverification.tools;

import java.io.StringReader;

import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Resolves every external entity of a parsed result file, a DTD among them, to an empty source, so
 * that a file whose DOCTYPE names a DTD that cannot be reached still parses.
 */
public class VerificationHandler extends DefaultHandler {

    public InputSource resolveEntity(String publicId, String systemId) {
	return new InputSource(new StringReader(""));
    }
}
