/*
 * Holds one endpoint's attributes as string pairs; adding an existing name replaces its value.
 */
package com.vmware.sso.ldap.ls;

import java.util.HashMap;
import java.util.Map;

public class EndpointData {

    private Map<String, String> endpointAttrs = new HashMap<String, String>();

    public void addEndpointAttr(String key, String value) {
        endpointAttrs.put(key, value);
    }

    public Map<String, String> getEndpointAttr() {
        return endpointAttrs;
    }

}
