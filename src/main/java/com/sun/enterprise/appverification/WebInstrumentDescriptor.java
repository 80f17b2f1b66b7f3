package com.sun.enterprise.appverification;

import java.util.ArrayList;
import java.util.List;

/**
 * A web component, known by its context, with its web entities.
 */
public class WebInstrumentDescriptor {
    private String contextName;
    private List webEntities = new ArrayList();

    public WebInstrumentDescriptor(String contextName) {
	this.contextName = contextName;
    }

    public String getContextName() {
	return contextName;
    }

    public List getWebEntities() {
	return webEntities;
    }

    /**
     * An equal entity already listed is replaced where it stands, so that the entity order stays
     * the same; any other is appended.
     */
    public void addWebEntity(WebEntityDescriptor entity) {
	int index = webEntities.indexOf(entity);
	if (index >= 0) webEntities.set(index, entity);
	else webEntities.add(entity);
    }

    public String toString() {
	return contextName;
    }

    public boolean equals(Object o) {
	return o instanceof WebInstrumentDescriptor && o.toString().equals(toString());
    }

    public int hashCode() {
	return toString().hashCode();
    }
}
