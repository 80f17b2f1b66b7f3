package com.sun.enterprise.appverification;

import java.util.ArrayList;
import java.util.List;

/**
 * One result: its run type and app server, the enterprise beans, the web components, a
 * PercentDescriptor per application, and the executed web entities against all of them.
 */
public class ResultDescriptor {
    private String runType;
    private String appServer;
    private List ejbs = new ArrayList();
    private List webComponents = new ArrayList();
    private List percentList = new ArrayList();
    private int webTotal = 0;
    private int webCount = 0;

    public String getRunType() {
	return runType;
    }

    public void setRunType(String runType) {
	this.runType = runType;
    }

    public String getAppServer() {
	return appServer;
    }

    public void setAppServer(String appServer) {
	this.appServer = appServer;
    }

    public List getEjbs() {
	return ejbs;
    }

    public List getWebComponents() {
	return webComponents;
    }

    public List getPercentList() {
	return percentList;
    }

    public int getWebTotal() {
	return webTotal;
    }

    public void incrementWebTotal() {
	webTotal++;
    }

    public int getWebCount() {
	return webCount;
    }

    public void incrementWebCount() {
	webCount++;
    }
}
