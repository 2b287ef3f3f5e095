package com.vmware.vise.data.query;

import com.vmware.vise.core.model.optional;

import java.util.Arrays;

/**
 * Class that holds information about a type, identified by its name.
 */
public class TypeInfo {
    public static final String DEFAULT_OBJECT_TYPE = "Object";
    public static final String ALL_TYPES_WILDCARD = "*";

    /**
     * object type name
     */
    public String type;

    /**
     * Properties that objects of this type provide
     */
    public String[] properties;

    /**
     * Information about properties that are computed from other properties.
     */
    @optional
    public ComputedPropertyInfo[] computedProperties;

    /**
     * Information about properties that are derived from other simple or computed properties.
     */
    @optional
    public DerivedPropertyInfo[] derivedProperties;

    /**
     * Only type and properties are printed; computed and derived properties are left out. For
     * example, type "Host" with properties {"name", "state"} gives "Host, [name, state]".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.type)
            .append(", ")
            .append(Arrays.toString(this.properties));
        return sb.toString();
    }
}
