package com.vmware.vcenter.namespace_management;

/**
 * Size of a cluster's control plane, as the cluster size service names its capacities
 * (wire name com.vmware.vcenter.namespace_management.sizing_hint).
 */
public final class SizingHint extends com.vmware.vapi.bindings.ApiEnumeration<SizingHint> {
    private static final long serialVersionUID = 1L;
    /**
     * There are no predefined constants, so the name map is empty and valueOf creates a new
     * instance for every non-null name.
     */
    private static final SizingHint[] $VALUES = {};
    private static final java.util.Map<String, SizingHint> $NAME_TO_VALUE_MAP = com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);
    private SizingHint() {
        super(Values._UNKNOWN.name());
    }
    private SizingHint(String name) {
        super(name);
    }
    public static SizingHint[] values() {
        // Returns a copy of the array, so callers cannot change it.
        return $VALUES.clone();
    }
    public static SizingHint valueOf(String name) {
        if (name == null) {
            // A null name is refused before the lookup.
            throw new NullPointerException();
        }
        SizingHint predefined = $NAME_TO_VALUE_MAP.get(name);
        if (predefined != null) {
            return predefined;
        }
        return new SizingHint(name);
    }
    public boolean isUnknown() {
        // Values holds only _UNKNOWN, so this is always true.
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
        // Deserialized instances are passed back through valueOf.
        return valueOf(name());
    }
    public enum Values {
        _UNKNOWN;
    }
}
