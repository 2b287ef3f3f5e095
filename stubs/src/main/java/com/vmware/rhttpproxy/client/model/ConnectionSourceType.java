// Stand-in for the reverse proxy configuration REST client (com.vmware.rhttpproxy.client.model): a model type of its API,
// in the generated form of the API bindings, with the members its callers use.
package com.vmware.rhttpproxy.client.model;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Binding type of the enumeration {@code com.vmware.rhttpproxy.client.model.connection_source_type}.
 */
public final class ConnectionSourceType extends ApiEnumeration<ConnectionSourceType> {
    private static final long serialVersionUID = 1L;
    public static final ConnectionSourceType ANY = new ConnectionSourceType("ANY");
    private static final ConnectionSourceType[] $VALUES = {ANY};
    private static final Map<String, ConnectionSourceType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

    private ConnectionSourceType(String name) {
        super(name);
    }

    public static ConnectionSourceType[] values() {
        return $VALUES.clone();
    }

    public static ConnectionSourceType valueOf(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        ConnectionSourceType predefined = $NAME_TO_VALUE_MAP.get(name);
        if (predefined != null) {
            return predefined;
        }
        return new ConnectionSourceType(name);
    }

    public boolean isUnknown() {
        return getEnumValue() == Values._UNKNOWN;
    }

    public Values getEnumValue() {
        try {
            return Values.valueOf(name());
        } catch (IllegalArgumentException ex) {
            return Values._UNKNOWN;
        }
    }

    private Object readResolve() {
        return valueOf(name());
    }

    public enum Values {
        ANY, _UNKNOWN;
    }
}
