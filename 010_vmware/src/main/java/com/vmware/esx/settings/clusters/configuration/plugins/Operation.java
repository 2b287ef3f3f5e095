package com.vmware.esx.settings.clusters.configuration.plugins;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Binding type of the enumeration {@code com.vmware.esx.settings.clusters.configuration.plugins.operation}.
 */
public final class Operation extends ApiEnumeration<Operation> {
    private static final long serialVersionUID = 1L;
    /**
     * There are no predefined constants. Every valueOf call makes a new instance, and isUnknown
     * always returns true.
     */
    private static final Operation[] $VALUES = {};
    private static final Map<String, Operation> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
    private Operation() {
        super(Values._UNKNOWN.name());
    }
    private Operation(String name) {
        super(name);
    }
    public static Operation[] values() {
        return $VALUES.clone();
    }
    /**
     * Only null throws. Any other name yields a new object on each call.
     */
    public static Operation valueOf(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        Operation predefined = $NAME_TO_VALUE_MAP.get(name);
        if (predefined != null) {
            return predefined;
        }
        return new Operation(name);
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
     * Deserialized objects pass through valueOf again.
     */
    private Object readResolve() {
        return valueOf(name());
    }
    public enum Values {
        _UNKNOWN;
    }
}
