/*
 * Converts a ResultDescriptor into a new DOM tree rooted at result. Run type and app server come
 * first, then the beans with their methods and exceptions, then the web components with their
 * entities, then one ejb-percent per entry of the percent list, and a single web-percent last.
 * Every element goes through add, so numbers such as counters become their decimal text.
 */
package com.sun.enterprise.appverification.xml;

import com.sun.enterprise.appverification.EjbInstrumentDescriptor;
import com.sun.enterprise.appverification.ExceptionDescriptor;
import com.sun.enterprise.appverification.MethodInstrumentDescriptor;
import com.sun.enterprise.appverification.PercentDescriptor;
import com.sun.enterprise.appverification.ResultDescriptor;
import com.sun.enterprise.appverification.WebEntityDescriptor;
import com.sun.enterprise.appverification.WebInstrumentDescriptor;

import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds the result.xml document of a result. Beans and web components keep the element names of
 * the instrumentation and introspection files, so that result.xml reads back the same way.
 */
public class ResultNode {

    /**
     * A new builder and document are made on each call, so no state is kept between calls. A
     * ParserConfigurationException reaches the caller, which in writeResult is logged.
     */
    public static Document getDocument(ResultDescriptor result) throws ParserConfigurationException {
	Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
	Element root = document.createElement("result");
	document.appendChild(root);
	// A null run type or server still yields the element, only empty, so readers of result.xml
	// always find it.
	add(root, "run-type", result.getRunType());
	add(root, "app-server", result.getAppServer());
	// Elements follow list order; because addMethodEntry replaces in place, a method keeps the
	// position of its first insertion.
	for (Iterator it = result.getEjbs().iterator(); it.hasNext();) {
	    EjbInstrumentDescriptor e = (EjbInstrumentDescriptor) it.next();
	    Element ejb = add(root, "enterprise-bean", null);
	    add(ejb, "app-name", e.getAppName());
	    add(ejb, "jar-name", e.getJarFilename());
	    add(ejb, "bean-name", e.getBeanName());
	    for (Iterator itm = e.getMethods().iterator(); itm.hasNext();) {
		MethodInstrumentDescriptor m = (MethodInstrumentDescriptor) itm.next();
		Element method = add(ejb, "method", null);
		add(method, "method-signature", m.getMethodSig());
		// The int is boxed and written by toString, so a counter of 5 becomes the text "5".
		add(method, "counter", m.getCounter());
		addExceptions(method, m.getExceptions());
	    }
	}
	for (Iterator it = result.getWebComponents().iterator(); it.hasNext();) {
	    WebInstrumentDescriptor w = (WebInstrumentDescriptor) it.next();
	    Element web = add(root, "web-component", null);
	    add(web, "context", w.getContextName());
	    for (Iterator ite = w.getWebEntities().iterator(); ite.hasNext();) {
		WebEntityDescriptor e = (WebEntityDescriptor) ite.next();
		Element entity = add(web, "web-entity", null);
		add(entity, "name", e.getName());
		add(entity, "counter", e.getCounter());
		addExceptions(entity, e.getExceptions());
	    }
	}
	// Entries are written as listed; equality by application name is not used here to merge them.
	for (Iterator it = result.getPercentList().iterator(); it.hasNext();) {
	    PercentDescriptor p = (PercentDescriptor) it.next();
	    Element percent = add(root, "ejb-percent", null);
	    add(percent, "app-name", p.getAppName());
	    add(percent, "count", p.getCount());
	    add(percent, "total", p.getTotal());
	}
	// Written even when there are no web components, in which case count and total both read 0.
	Element webPercent = add(root, "web-percent", null);
	add(webPercent, "count", result.getWebCount());
	add(webPercent, "total", result.getWebTotal());
	return document;
    }

    /**
     * An empty list adds nothing; exceptions appear in the order they were added.
     */
    private static void addExceptions(Element parent, List exceptions) {
	for (Iterator it = exceptions.iterator(); it.hasNext();) {
	    ExceptionDescriptor ed = (ExceptionDescriptor) it.next();
	    Element exception = add(parent, "exception", null);
	    add(exception, "exception-name", ed.getName());
	    add(exception, "exception-trace", ed.getExceptionTrace());
	    add(exception, "invocation-instance", ed.getInvocationInstance());
	}
    }

    /**
     * Appends an element called name to parent, holding value as text unless value is null.
     */
    private static Element add(Element parent, String name, Object value) {
	// Nodes must be created by the document that owns parent, or appendChild fails with a
	// wrong-document error.
	Document document = parent.getOwnerDocument();
	Element element = document.createElement(name);
	if (value != null) element.appendChild(document.createTextNode(value.toString()));
	parent.appendChild(element);
	return element;
    }
}
