package com.vmware.vcf.query.impl.provider.nsx;

import java.util.List;
import java.util.Map;

/**
 * Read access to an NSX answer converted into maps and lists: each nested structure is handed out as
 * another helper.
 */
public class ValueHelper {

    private final Map<String, Object> values;

    public ValueHelper(final Map<String, Object> values) {
        this.values = values;
    }

    public boolean hasProperty(final String name) {
        // A property present with a null value counts as absent.
        return values.get(name) != null;
    }

    public String getStringProperty(final String name) {
        Object value = values.get(name);
        return value == null ? null : value.toString();
    }

    public Long getLongProperty(final String name) {
        Object value = values.get(name);
        if (value == null) {
            return null;
        }
        // A Double of 12.7 gives 12, truncated. Text is parsed, so "12" gives 12 and other text
        // throws NumberFormatException.
        return value instanceof Number number ? number.longValue() : Long.valueOf(value.toString());
    }

    /**
     * The nested structure of the property; fails when it is absent or not a structure.
     */
    @SuppressWarnings("unchecked")
    public ValueHelper getMapProperty(final String name) {
        Object value = values.get(name);
        // A missing or null property fails too, since null is no instance of Map.
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Property " + name + " is not a structure: " + value);
        }
        return new ValueHelper((Map<String, Object>) value);
    }

    /**
     * The structures listed in the property; fails when it is absent or not a list of structures.
     */
    @SuppressWarnings("unchecked")
    public List<ValueHelper> getListProperty(final String name) {
        Object value = values.get(name);
        if (!(value instanceof List<?> list)) {
            throw new IllegalArgumentException("Property " + name + " is not a list: " + value);
        }
        // The result is immutable. One item that is not a structure fails the whole call, and no
        // partial list is returned.
        return list.stream().map(item -> {
            if (!(item instanceof Map)) {
                throw new IllegalArgumentException("Property " + name + " holds an item that is not a structure: " + item);
            }
            return new ValueHelper((Map<String, Object>) item);
        }).toList();
    }

    @Override
    public String toString() {
        return String.valueOf(values);
    }
}
