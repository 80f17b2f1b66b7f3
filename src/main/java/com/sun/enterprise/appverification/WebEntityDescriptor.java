package com.sun.enterprise.appverification;

import java.util.ArrayList;
import java.util.List;

/**
 * A web entity of a context: its name, how often it ran and the exceptions it threw. Two are
 * equal when context and name are; the counter does not count.
 */
public class WebEntityDescriptor {
    private String contextName;
    private String name;
    private int counter = 0;
    private List exceptions = new ArrayList();

    public WebEntityDescriptor(String contextName) {
	this.contextName = contextName;
    }

    public String getContextName() {
	return contextName;
    }

    public String getName() {
	return name;
    }

    public void setName(String name) {
	this.name = name;
    }

    public int getCounter() {
	return counter;
    }

    public void setCounter(int counter) {
	this.counter = counter;
    }

    public List getExceptions() {
	return exceptions;
    }

    public void addException(ExceptionDescriptor exception) {
	exceptions.add(exception);
    }

    public String toString() {
	return contextName + " : " + name;
    }

    public boolean equals(Object o) {
	return o instanceof WebEntityDescriptor && o.toString().equals(toString());
    }

    public int hashCode() {
	return toString().hashCode();
    }
}
