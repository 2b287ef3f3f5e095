/*
 * Models the origin of an item as an open enumeration with two known names, BUILT_IN and
 * USER_DEFINED; any other name passed to valueOf becomes a separate instance that reports
 * isUnknown() as true.
 */
package com.vmware.stats.v1;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

public final class Origin extends ApiEnumeration<Origin> {
    public enum Values {

        BUILT_IN,
        USER_DEFINED,
        _UNKNOWN;
    }

    public final static Origin BUILT_IN = new Origin("BUILT_IN");

    public final static Origin USER_DEFINED = new Origin("USER_DEFINED");

    /**
     * Holds only the known names and must follow the constants so they are non-null when the array
     * and map are built.
     */
    private static final Origin[] $VALUES = {BUILT_IN, USER_DEFINED};

    private static final Map<String, Origin> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

    private Origin() {
        super(Values._UNKNOWN.name());
    }

    private Origin(String string) {
        super(string);
    }

    public static Origin[] values() {
        return $VALUES.clone();
    }

    // Unknown names yield a new instance instead of failing
    public static Origin valueOf(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        Origin predefined = $NAME_TO_VALUE_MAP.get(name);
        if (predefined != null) {
            return predefined;
        }
        return new Origin(name);
    }

    private static final long serialVersionUID = 1L;

    public boolean isUnknown() {
        return this.getEnumValue() == Values._UNKNOWN;
    }

    /**
     * A name such as "INTERNAL" falls to _UNKNOWN here, because Values lists only BUILT_IN and
     * USER_DEFINED.
     */
    public Values getEnumValue() {
        try {
            return Values.valueOf(this.name());
        } catch (IllegalArgumentException ex) {
            return Values._UNKNOWN;
        }
    }

    private Object readResolve() {
        return Origin.valueOf(this.name());
    }
}
