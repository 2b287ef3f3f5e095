// Stand-in for a type of the API bindings of package com.vmware.vcenter.namespace_management.supervisors.management_services, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.vcenter.namespace_management.supervisors.management_services;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Binding type of the enumeration {@code com.vmware.vcenter.namespace_management.supervisors.management_services.transport_protocol}.
 */
public final class TransportProtocol extends ApiEnumeration<TransportProtocol> {
    private static final long serialVersionUID = 1L;
    /**
     * No constants are defined in this stub, so valueOf always builds a new value and isUnknown is
     * always true, unlike the bindings, which define named values.
     */
    private static final TransportProtocol[] $VALUES = {};
    private static final Map<String, TransportProtocol> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
    private TransportProtocol() {
        super(Values._UNKNOWN.name());
    }
    private TransportProtocol(String name) {
        super(name);
    }
    public static TransportProtocol[] values() {
        return $VALUES.clone();
    }
    public static TransportProtocol valueOf(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        TransportProtocol predefined = $NAME_TO_VALUE_MAP.get(name);
        if (predefined != null) {
            return predefined;
        }
        return new TransportProtocol(name);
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
        _UNKNOWN;
    }
}
