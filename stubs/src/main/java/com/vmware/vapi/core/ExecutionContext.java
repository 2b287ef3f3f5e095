// Stand-in for the API runtime's core: what travels with an invocation besides its input: application data (string properties),
// the caller's security context and runtime data.
package com.vmware.vapi.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExecutionContext implements java.io.Serializable {
    private static final long serialVersionUID = 1L;

    /** Credentials of the caller, as named properties (scheme id, user, session id, token...). */
    public interface SecurityContext {
        String AUTHENTICATION_SCHEME_ID = "schemeId";

        Object getProperty(String key);

        Map<String, Object> getAllProperties();
    }

    /** String properties of the call, e.g. "opId". */
    public static final class ApplicationData implements java.io.Serializable {
        private static final long serialVersionUID = 1L;
        private final Map<String, String> properties;

        public ApplicationData() { this(null); }

        public ApplicationData(Map<String, String> properties) {
            this.properties = properties == null ? new HashMap<>() : new HashMap<>(properties);
        }

        /** Application data of one property. */
        public ApplicationData(String key, String value) {
            this(Collections.singletonMap(key, value));
        }

        /** The properties of the given data (none when null) with the property set to the value. */
        public static ApplicationData merge(ApplicationData data, String key, String value) {
            Map<String, String> merged = new HashMap<>(data == null ? Collections.<String, String>emptyMap() : data.properties);
            merged.put(key, value);
            return new ApplicationData(merged);
        }

        public String getProperty(String key) { return properties.get(key); }
        public Map<String, String> getAllProperties() { return Collections.unmodifiableMap(properties); }
        public String toString() { return properties.toString(); }
    }

    /** Data of the runtime itself (not sent to providers of other processes). */
    public static final class RuntimeData implements java.io.Serializable {
        private static final long serialVersionUID = 1L;
        private final Map<String, Object> values = new HashMap<>();

        public Object getValue(String key) { return values.get(key); }
        public void setValue(String key, Object value) { values.put(key, value); }
    }

    public static final class Builder {
        private ApplicationData applicationData;
        private SecurityContext securityContext;
        private RuntimeData runtimeData;

        public Builder() { }

        public Builder setApplicationData(ApplicationData applicationData) { this.applicationData = applicationData; return this; }
        public Builder setSecurityContext(SecurityContext securityContext) { this.securityContext = securityContext; return this; }
        public Builder setRuntimeData(RuntimeData runtimeData) { this.runtimeData = runtimeData; return this; }
        public ExecutionContext build() { return new ExecutionContext(applicationData, securityContext, runtimeData); }
    }

    private final ApplicationData applicationData;
    private final transient SecurityContext securityContext;
    private final RuntimeData runtimeData;

    public ExecutionContext() { this(null, null, null); }

    public ExecutionContext(SecurityContext securityContext) { this(null, securityContext, null); }

    public ExecutionContext(ApplicationData applicationData, SecurityContext securityContext) {
        this(applicationData, securityContext, null);
    }

    public ExecutionContext(ApplicationData applicationData, SecurityContext securityContext, RuntimeData runtimeData) {
        this.applicationData = applicationData == null ? new ApplicationData() : applicationData;
        this.securityContext = securityContext;
        this.runtimeData = runtimeData == null ? new RuntimeData() : runtimeData;
    }

    public ApplicationData retrieveApplicationData() { return applicationData; }

    /** This context with other application data. */
    public ExecutionContext withApplicationData(ApplicationData data) {
        return new ExecutionContext(data, securityContext, runtimeData);
    }
    public SecurityContext retrieveSecurityContext() { return securityContext; }
    public RuntimeData retrieveRuntimeData() { return runtimeData; }
}
