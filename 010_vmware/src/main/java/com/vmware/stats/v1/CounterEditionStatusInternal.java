package com.vmware.stats.v1;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Binding type of the enumeration {@code com.vmware.stats.v1.counter_edition_status_internal}.
 */
public final class CounterEditionStatusInternal extends ApiEnumeration<CounterEditionStatusInternal> {
    private static final long serialVersionUID = 1L;
    private static final CounterEditionStatusInternal[] $VALUES = {};
    /**
     * Built from an empty $VALUES, so valueOf finds no predefined constant and creates a fresh
     * instance per call.
     */
    private static final Map<String, CounterEditionStatusInternal> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
    private CounterEditionStatusInternal() {
        super(Values._UNKNOWN.name());
    }
    private CounterEditionStatusInternal(String name) {
        super(name);
    }
    public static CounterEditionStatusInternal[] values() {
        return $VALUES.clone();
    }
    public static CounterEditionStatusInternal valueOf(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        CounterEditionStatusInternal predefined = $NAME_TO_VALUE_MAP.get(name);
        if (predefined != null) {
            return predefined;
        }
        return new CounterEditionStatusInternal(name);
    }
    public boolean isUnknown() {
        return getEnumValue() == Values._UNKNOWN;
    }
    public Values getEnumValue() {
        try {
            return Values.valueOf(name());
        } catch (IllegalArgumentException ex) {
            // Any name outside Values lands here; as Values holds only _UNKNOWN, isUnknown is true
            // for all instances.
            return Values._UNKNOWN;
        }
    }
    private Object readResolve() {
        // Routes deserialized objects through valueOf, keeping predefined constants unique.
        return valueOf(name());
    }
    public enum Values {
        _UNKNOWN;
    }
}
