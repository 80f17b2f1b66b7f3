package com.sun.enterprise.appverification;

/**
 * The executed methods (count) against the introspected methods (total) of one application.
 * Two are equal when their application is.
 */
public class PercentDescriptor {
    private String appName;
    private int count = 0;
    private int total = 0;

    public PercentDescriptor(String appName) {
	this.appName = appName;
    }

    public String getAppName() {
	return appName;
    }

    public int getCount() {
	return count;
    }

    public void incrementCount() {
	count++;
    }

    public int getTotal() {
	return total;
    }

    public void incrementTotal() {
	total++;
    }

    public boolean equals(Object o) {
	return o instanceof PercentDescriptor && appName.equals(((PercentDescriptor) o).appName);
    }

    public int hashCode() {
	return appName.hashCode();
    }
}
