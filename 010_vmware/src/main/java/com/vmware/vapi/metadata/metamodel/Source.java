package com.vmware.vapi.metadata.metamodel;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Binding type of the enumeration {@code com.vmware.vapi.metadata.metamodel.source}.
 */
public final class Source extends ApiEnumeration<Source> {
    private static final long serialVersionUID = 1L;
    private static final Source[] $VALUES = {};
    private static final Map<String, Source> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
    private Source() {
        super(Values._UNKNOWN.name());
    }
    private Source(String name) {
        super(name);
    }
    public static Source[] values() {
        return $VALUES.clone();
    }
    public static Source valueOf(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        Source predefined = $NAME_TO_VALUE_MAP.get(name);
        if (predefined != null) {
            return predefined;
        }
        return new Source(name);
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
