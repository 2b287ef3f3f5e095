// Stand-in for the API runtime's client settings: named settings of an API client (see ApiClients).
package com.vmware.vapi.client;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Configuration {
    private final Map<String, Object> properties;

    private Configuration(Map<String, Object> properties) {
        this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
    }

    /** The setting registered under the key, or null. */
    public Object getProperty(String key) { return properties.get(key); }

    public static final class Builder {
        private final Map<String, Object> properties = new LinkedHashMap<>();

        public Builder register(String key, Object value) {
            properties.put(key, value);
            return this;
        }

        /** The HTTP settings of the client (ApiClients.HTTP_CONFIG). */
        public Builder registerHttpConfiguration(com.vmware.vapi.protocol.HttpConfiguration httpConfig) {
            return register(ApiClients.HTTP_CONFIG, httpConfig);
        }

        public Configuration build() { return new Configuration(properties); }
    }
}
