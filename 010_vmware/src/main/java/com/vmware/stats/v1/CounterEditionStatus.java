package com.vmware.stats.v1;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Binding type of the enumeration {@code com.vmware.stats.v1.counter_edition_status}.
 */
public final class CounterEditionStatus extends ApiEnumeration<CounterEditionStatus> {
    private static final long serialVersionUID = 1L;
    private static final CounterEditionStatus[] $VALUES = {};
    /**
     * $VALUES is empty, so there are no predefined constants and valueOf builds a new instance for
     * each non-null name.
     */
    private static final Map<String, CounterEditionStatus> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
    private CounterEditionStatus() {
        super(Values._UNKNOWN.name());
    }
    private CounterEditionStatus(String name) {
        super(name);
    }
    public static CounterEditionStatus[] values() {
        return $VALUES.clone();
    }
    public static CounterEditionStatus valueOf(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        CounterEditionStatus predefined = $NAME_TO_VALUE_MAP.get(name);
        if (predefined != null) {
            return predefined;
        }
        return new CounterEditionStatus(name);
    }
    public boolean isUnknown() {
        return getEnumValue() == Values._UNKNOWN;
    }
    public Values getEnumValue() {
        try {
            return Values.valueOf(name());
        } catch (IllegalArgumentException ex) {
            // Values declares only _UNKNOWN, so every instance reports unknown here.
            return Values._UNKNOWN;
        }
    }
    private Object readResolve() {
        // Deserialization goes through valueOf so a predefined constant keeps its identity.
        return valueOf(name());
    }
    public enum Values {
        _UNKNOWN;
    }
}
