/*
 * Renders one DOM document into several HTML pages, one per stylesheet name, and copies single
 * files over existing ones.
 */
package com.sun.enterprise.appverification.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;

/**
 * Turns a result document into HTML report pages: dir/NAME.html through HOME/xsl/NAME.xsl for each
 * name, HOME being the j2ee.appverification.home property.
 */
public class GenerateReport {

    public void generateSummary(Document document, String dir, String[] names)
	throws TransformerException, IOException {
	// The property is read on each call; if it is unset, getProperty returns null and new
	// File(null, "xsl") resolves to "xsl" under the working directory.
	File xslDir = new File(System.getProperty("j2ee.appverification.home"), "xsl");
	new File(dir).mkdirs();
	TransformerFactory factory = TransformerFactory.newInstance();
	for (int i = 0; i < names.length; i++) {
	    // Each name needs its own Transformer because each page has its own stylesheet, while the
	    // factory is shared. A missing stylesheet throws here and stops the loop, so pages for
	    // earlier names stay written.
	    Transformer transformer = factory.newTransformer(new StreamSource(new File(xslDir, names[i] + ".xsl")));
	    // Try-with-resources closes each page even when transform throws.
	    try (OutputStream out = new FileOutputStream(new File(dir, names[i] + ".html"))) {
		transformer.transform(new DOMSource(document), new StreamResult(out));
	    }
	}
    }

    public void copyFiles(File from, File to) throws IOException {
	// REPLACE_EXISTING overwrites a target that is already there; a missing target folder still
	// makes the copy fail.
	Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
