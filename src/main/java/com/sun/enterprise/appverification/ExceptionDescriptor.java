package com.sun.enterprise.appverification;

/**
 * An exception thrown by a method or web entity: its name, its trace and the invocation it was
 * thrown in.
 */
public class ExceptionDescriptor {
    private String name;
    private String exceptionTrace;
    private int invocationInstance = 0;

    public String getName() {
	return name;
    }

    public void setName(String name) {
	this.name = name;
    }

    public String getExceptionTrace() {
	return exceptionTrace;
    }

    public void setExceptionTrace(String exceptionTrace) {
	this.exceptionTrace = exceptionTrace;
    }

    public int getInvocationInstance() {
	return invocationInstance;
    }

    public void setInvocationInstance(int invocationInstance) {
	this.invocationInstance = invocationInstance;
    }
}
