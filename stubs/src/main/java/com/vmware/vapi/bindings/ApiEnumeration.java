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

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((ApiEnumeration<?>) o).name.equals(name);
    }

    @Override
    public int hashCode() { return name.hashCode(); }

    @Override
    public String toString() { return name; }
}
