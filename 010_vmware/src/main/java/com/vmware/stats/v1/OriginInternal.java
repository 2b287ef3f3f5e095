/*
 * Uses the same open-enumeration scheme as Origin but adds a third known name, INTERNAL, between
 * BUILT_IN and USER_DEFINED; names outside these three become new instances whose getEnumValue is
 * _UNKNOWN.
 */
package com.vmware.stats.v1;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

public final class OriginInternal extends ApiEnumeration<OriginInternal> {
    public enum Values {

        BUILT_IN,
        INTERNAL,
        USER_DEFINED,
        _UNKNOWN;
    }

    public final static OriginInternal BUILT_IN = new OriginInternal("BUILT_IN");

    public final static OriginInternal INTERNAL = new OriginInternal("INTERNAL");

    public final static OriginInternal USER_DEFINED = new OriginInternal("USER_DEFINED");

    /**
     * Its order sets the order of values(): BUILT_IN, INTERNAL, USER_DEFINED.
     */
    private static final OriginInternal[] $VALUES = {BUILT_IN, INTERNAL, USER_DEFINED};

    private static final Map<String, OriginInternal> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

    private OriginInternal() {
        super(Values._UNKNOWN.name());
    }

    private OriginInternal(String string) {
        super(string);
    }

    public static OriginInternal[] values() {
        return $VALUES.clone();
    }

    // Unknown names yield a new instance instead of failing
    public static OriginInternal valueOf(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        // Example: valueOf("INTERNAL") returns the shared INTERNAL constant, while a null name has
        // already thrown NullPointerException before this lookup.
        OriginInternal predefined = $NAME_TO_VALUE_MAP.get(name);
        if (predefined != null) {
            return predefined;
        }
        return new OriginInternal(name);
    }

    private static final long serialVersionUID = 1L;

    public boolean isUnknown() {
        return this.getEnumValue() == Values._UNKNOWN;
    }

    public Values getEnumValue() {
        try {
            return Values.valueOf(this.name());
        } catch (IllegalArgumentException ex) {
            return Values._UNKNOWN;
        }
    }

    /**
     * Restores the shared constant after deserialization for known names; unknown names come back
     * as new instances.
     */
    private Object readResolve() {
        return OriginInternal.valueOf(this.name());
    }
}
