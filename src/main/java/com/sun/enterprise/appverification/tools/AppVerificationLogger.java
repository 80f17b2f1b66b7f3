package com.sun.enterprise.appverification.tools;

import com.sun.enterprise.appverification.ResultDescriptor;
import com.sun.enterprise.appverification.xml.ResultNode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * Base of the result loggers: the logger, emptying the results folder and writing a result as XML.
 */
public abstract class AppVerificationLogger {
    protected static final Logger _logger = Logger.getLogger("com.sun.enterprise.appverification");

    /**
     * Deletes everything under dir and keeps dir itself. A missing dir is left as it is.
     */
    public void deleteAllFilesUnder(File dir) {
	File[] files = dir.listFiles();
	if (files == null) return;
	for (int i = 0; i < files.length; i++) {
	    if (files[i].isDirectory()) deleteAllFilesUnder(files[i]);
	    files[i].delete();
	}
    }

    /**
     * Writes the document of ResultNode for result to file, making its folder first.
     */
    public void writeResult(ResultDescriptor result, String file) {
	File out = new File(file);
	out.getParentFile().mkdirs();
	try (OutputStream stream = new FileOutputStream(out)) {
	    Transformer transformer = TransformerFactory.newInstance().newTransformer();
	    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
	    transformer.transform(new DOMSource(ResultNode.getDocument(result)), new StreamResult(stream));
	} catch (Exception ex) {
	    _logger .log(Level.SEVERE, "resultWrite.fail", ex);
	}
    }
}
