package com.vmware.esx.gdp;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Binding type of the enumeration {@code com.vmware.esx.gdp.vm_identifier_type}.
 */
public final class VmIdentifierType extends ApiEnumeration<VmIdentifierType> {
    private static final long serialVersionUID = 1L;
    /**
     * No predefined constants, so valueOf builds a new instance for every name. getEnumValue
     * yields _UNKNOWN for any non-null name.
     */
    private static final VmIdentifierType[] $VALUES = {};
    private static final Map<String, VmIdentifierType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
    private VmIdentifierType() {
        super(Values._UNKNOWN.name());
    }
    private VmIdentifierType(String name) {
        super(name);
    }
    public static VmIdentifierType[] values() {
        return $VALUES.clone();
    }
    public static VmIdentifierType valueOf(String name) {
        // Null is refused outright instead of being looked up.
        if (name == null) {
            throw new NullPointerException();
        }
        VmIdentifierType predefined = $NAME_TO_VALUE_MAP.get(name);
        if (predefined != null) {
            return predefined;
        }
        // A new instance per call, so two results for the same name are distinct objects under ==.
        return new VmIdentifierType(name);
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
    /**
     * Deserialisation goes back through valueOf, so names found in the map resolve to the shared
     * instance.
     */
    private Object readResolve() {
        return valueOf(name());
    }
    public enum Values {
        _UNKNOWN;
    }
}
