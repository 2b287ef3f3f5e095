// Stand-in for the API runtime's bindings: base of the enumeration bindings: a named constant that also admits names unknown to this side.
package com.vmware.vapi.bindings;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ApiEnumeration<T extends ApiEnumeration<T>> implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private final String name;

    protected ApiEnumeration(String name) {
        if (name == null) {
            throw new IllegalArgumentException("Enumeration name must not be null");
        }
        this.name = name;
    }

    public final String name() { return name; }

    public static <T extends ApiEnumeration<T>> Map<String, T> buildNameMap(T[] values) {
        Map<String, T> map = new LinkedHashMap<>();
        for (T v : values) {
            map.put(v.name(), v);
        }
        return Collections.unmodifiableMap(map);
    }

    /**
     * The constant of the binding's nested "Values" enum that has this name, or its _UNKNOWN
     * constant for a name this side does not know (null when the binding declares no Values).
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Enum<?> getEnumValue() {
        for (Class<?> c : getClass().getDeclaredClasses()) {
            if (c.isEnum() && c.getSimpleName().equals("Values")) {
                try {
                    return Enum.valueOf((Class) c, name);
                } catch (IllegalArgumentException e) {
                    try {
                        return Enum.valueOf((Class) c, "_UNKNOWN");
                    } catch (IllegalArgumentException e2) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /** Whether this side does not know the name (the value came from a newer peer). */
    public boolean isUnknown() {
        Enum<?> v = getEnumValue();
        return v == null || "_UNKNOWN".equals(v.name());
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((ApiEnumeration<?>) o).name.equals(name);
    }

    @Override
    public int hashCode() { return name.hashCode(); }

    @Override
    public String toString() { return name; }
}
