// Stand-in for the API runtime's security package: which operations callers may use without authentication ("service id" for all its operations, or "service id.operation id").
package com.vmware.vapi.security;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AuthenticationConfig {

    private Set<String> anonymousOperations = Collections.emptySet();

    public void setAnonymousOperations(Set<String> anonymousOperations) {
        this.anonymousOperations = new HashSet<>(anonymousOperations);
    }

    public boolean isAnonymous(String serviceId, String operationId) {
        return anonymousOperations.contains(serviceId) || anonymousOperations.contains(serviceId + "." + operationId);
    }
}
