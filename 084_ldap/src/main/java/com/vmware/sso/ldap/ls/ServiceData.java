/*
 * Holds one service found by ServiceSearch: its DN, its attributes and property values by name,
 * and its endpoints in the order added.
 */
package com.vmware.sso.ldap.ls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceData {

    private String dn;

    private Map<String, String> attributes = new HashMap<String, String>();

    private ArrayList<EndpointData> endpointsList = new ArrayList<EndpointData>();

    public void addAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void addEndpoint(EndpointData endpoint) {
        endpointsList.add(endpoint);
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    /**
     * Returns the internal list itself, so changes made by a caller affect this object.
     */
    public List<EndpointData> getEndpoints() {
        return endpointsList;
    }

    public String getDn() {
        return dn;
    }

    public void setDn(String dn) {
        this.dn = dn;
    }

}
