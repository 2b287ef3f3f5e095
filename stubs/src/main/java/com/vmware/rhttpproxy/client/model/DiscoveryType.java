// Stand-in for the reverse proxy configuration REST client (com.vmware.rhttpproxy.client.model): a model type of its API,
// in the generated form of the API bindings, with the members its callers use.
package com.vmware.rhttpproxy.client.model;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Binding type of the enumeration {@code com.vmware.rhttpproxy.client.model.discovery_type}.
 */
public final class DiscoveryType extends ApiEnumeration<DiscoveryType> {
    private static final long serialVersionUID = 1L;
    public static final DiscoveryType STATIC = new DiscoveryType("STATIC");
    public static final DiscoveryType STRICT_DNS = new DiscoveryType("STRICT_DNS");
    private static final DiscoveryType[] $VALUES = {STATIC, STRICT_DNS};
    private static final Map<String, DiscoveryType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

    private DiscoveryType(String name) {
        super(name);
    }

    public static DiscoveryType[] values() {
        return $VALUES.clone();
    }

    public static DiscoveryType valueOf(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        DiscoveryType predefined = $NAME_TO_VALUE_MAP.get(name);
        if (predefined != null) {
            return predefined;
        }
        return new DiscoveryType(name);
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
        STATIC, STRICT_DNS, _UNKNOWN;
    }
}
