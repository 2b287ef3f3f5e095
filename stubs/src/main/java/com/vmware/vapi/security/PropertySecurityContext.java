// Stand-in for the API runtime's security: a security context kept as named properties.
package com.vmware.vapi.security;

import com.vmware.vapi.core.ExecutionContext;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

abstract class PropertySecurityContext implements ExecutionContext.SecurityContext {
    private final Map<String, Object> properties = new LinkedHashMap<>();

    PropertySecurityContext(String schemeId) { properties.put(AUTHENTICATION_SCHEME_ID, schemeId); }

    final void put(String key, Object value) { properties.put(key, value); }

    public Object getProperty(String key) { return properties.get(key); }

    public Map<String, Object> getAllProperties() { return Collections.unmodifiableMap(properties); }
}
