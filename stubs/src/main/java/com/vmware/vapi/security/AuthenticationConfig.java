// Stand-in for the API runtime's security package: which operations callers may use without authentication ("service id" for all its operations, or "service id.operation id"), and which authentication schemes an operation, a service or a package accepts.
package com.vmware.vapi.security;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AuthenticationConfig {

    private Set<String> anonymousOperations = Collections.emptySet();
    private Map<String, Set<String>> schemes = Collections.emptyMap();

    public void setAnonymousOperations(Set<String> anonymousOperations) {
        this.anonymousOperations = new HashSet<>(anonymousOperations);
    }

    /** Scheme ids by "service id.operation id", "service id" or a package of service ids; the most specific key applies. */
    public void setSchemes(Map<String, Set<String>> schemes) {
        this.schemes = new HashMap<>(schemes);
    }

    public boolean isAnonymous(String serviceId, String operationId) {
        return anonymousOperations.contains(serviceId) || anonymousOperations.contains(serviceId + "." + operationId);
    }

    /** Whether a call of the operation may authenticate with the scheme; where no key covers it, every scheme. */
    public boolean accepts(String serviceId, String operationId, Object scheme) {
        for (String key = serviceId + "." + operationId; ; key = key.substring(0, key.lastIndexOf('.'))) {
            Set<String> accepted = schemes.get(key);
            if (accepted != null) {
                return accepted.contains(scheme);
            }
            if (key.indexOf('.') < 0) {
                return true;
            }
        }
    }
}
