package com.vmware.stats.v1;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Binding type of the enumeration {@code com.vmware.stats.v1.query_predicate}.
 */
public final class QueryPredicate extends ApiEnumeration<QueryPredicate> {
    private static final long serialVersionUID = 1L;
    /**
     * There are no predefined constants, so the name map is empty and valueOf returns a new
     * instance for every non-null name.
     */
    private static final QueryPredicate[] $VALUES = {};
    private static final Map<String, QueryPredicate> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
    private QueryPredicate() {
        super(Values._UNKNOWN.name());
    }
    private QueryPredicate(String name) {
        super(name);
    }
    public static QueryPredicate[] values() {
        return $VALUES.clone();
    }
    public static QueryPredicate valueOf(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        QueryPredicate predefined = $NAME_TO_VALUE_MAP.get(name);
        if (predefined != null) {
            return predefined;
        }
        return new QueryPredicate(name);
    }
    public boolean isUnknown() {
        return getEnumValue() == Values._UNKNOWN;
    }
    /**
     * Values holds only _UNKNOWN, so every name maps to it and isUnknown is always true.
     */
    public Values getEnumValue() {
        try {
            return Values.valueOf(name());
        } catch (IllegalArgumentException ex) {
            return Values._UNKNOWN;
        }
    }
    /**
     * Deserialization goes through valueOf, so predefined names would resolve to shared instances.
     */
    private Object readResolve() {
        return valueOf(name());
    }
    public enum Values {
        _UNKNOWN;
    }
}
