package com.vmware.stats.v1;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Binding type of the enumeration {@code com.vmware.stats.v1.units_factor}.
 */
public final class UnitsFactor extends ApiEnumeration<UnitsFactor> {
    private static final long serialVersionUID = 1L;
    /**
     * $VALUES is empty, so no name is predefined and valueOf returns a new instance for every
     * non-null name.
     */
    private static final UnitsFactor[] $VALUES = {};
    private static final Map<String, UnitsFactor> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
    private UnitsFactor() {
        super(Values._UNKNOWN.name());
    }
    private UnitsFactor(String name) {
        super(name);
    }
    public static UnitsFactor[] values() {
        return $VALUES.clone();
    }
    public static UnitsFactor valueOf(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        UnitsFactor predefined = $NAME_TO_VALUE_MAP.get(name);
        if (predefined != null) {
            return predefined;
        }
        return new UnitsFactor(name);
    }
    public boolean isUnknown() {
        return getEnumValue() == Values._UNKNOWN;
    }
    public Values getEnumValue() {
        try {
            // Values has only _UNKNOWN, so any other name throws here and maps to _UNKNOWN;
            // isUnknown is therefore true for every instance.
            return Values.valueOf(name());
        } catch (IllegalArgumentException ex) {
            return Values._UNKNOWN;
        }
    }
    /**
     * Deserialized objects go back through valueOf, so they follow the same name lookup as new
     * ones.
     */
    private Object readResolve() {
        return valueOf(name());
    }
    public enum Values {
        _UNKNOWN;
    }
}
