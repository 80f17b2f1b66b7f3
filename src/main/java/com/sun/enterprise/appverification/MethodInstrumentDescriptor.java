package com.sun.enterprise.appverification;

import java.util.ArrayList;
import java.util.List;

/**
 * A method of an enterprise bean: its signature, how often it ran and the exceptions it threw.
 * Two are equal when application, jar, bean and signature are; the counter does not count.
 */
public class MethodInstrumentDescriptor {
    private String appName;
    private String jarFilename;
    private String beanName;
    private String methodSig;
    private int counter = 0;
    private List exceptions = new ArrayList();

    public MethodInstrumentDescriptor(String appName, String jarFilename, String beanName) {
	this.appName = appName;
	this.jarFilename = jarFilename;
	this.beanName = beanName;
    }

    public String getAppName() {
	return appName;
    }

    public String getJarFilename() {
	return jarFilename;
    }

    public String getBeanName() {
	return beanName;
    }

    public String getMethodSig() {
	return methodSig;
    }

    public void setMethodSig(String methodSig) {
	this.methodSig = methodSig;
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

    public boolean hasException() {
	return !exceptions.isEmpty();
    }

    public String toString() {
	return appName + " : " + jarFilename + " : " + beanName + " : " + methodSig;
    }

    public boolean equals(Object o) {
	return o instanceof MethodInstrumentDescriptor && o.toString().equals(toString());
    }

    public int hashCode() {
	return toString().hashCode();
    }
}
