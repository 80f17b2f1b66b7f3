package com.sun.enterprise.appverification;

import java.util.ArrayList;
import java.util.List;

/**
 * An enterprise bean, known by application, jar and bean name, with its methods.
 */
public class EjbInstrumentDescriptor {
    private String appName;
    private String jarFilename;
    private String beanName;
    private List methods = new ArrayList();

    public EjbInstrumentDescriptor(String appName, String jarFilename, String beanName) {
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

    public List getMethods() {
	return methods;
    }

    /**
     * An equal method already listed is replaced where it stands, so that the method order stays
     * the same; any other is appended.
     */
    public void addMethodEntry(MethodInstrumentDescriptor method) {
	int index = methods.indexOf(method);
	if (index >= 0) methods.set(index, method);
	else methods.add(method);
    }

    public String toString() {
	return appName + " : " + jarFilename + " : " + beanName;
    }

    public boolean equals(Object o) {
	return o instanceof EjbInstrumentDescriptor && o.toString().equals(toString());
    }

    public int hashCode() {
	return toString().hashCode();
    }
}
