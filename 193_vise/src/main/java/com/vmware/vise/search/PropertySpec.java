package com.vmware.vise.search;

import com.vmware.vise.core.model.optional;
import com.vmware.vise.util.CustomCloneable;

import java.util.Arrays;

/**
 * Specification for a single property of a given object: do not support
 * extended properties, wildcard, and recursive traversal.
 *
 * This is used when requesting property and/or facet information in a query.
 */
public class PropertySpec implements CustomCloneable {
    /**
     * The XML name for the provider type of the property - e.g.
     * "trn:TrnPassword".
     */
    public String   providerType;

    /**
     * This value tells "how do you get here". For example, if one would want to
     * retrieve specific properties of the runtime.host property of a VM, then
     * the provider type would be "vim25:HostSystem" and the relationship - "vim25:host".
     */
    @optional
    public String   relationship;

    /**
     * Array of property names. These are local names like "id" or others.
     */
    public String[] properties;

    @Override
    public PropertySpec getDeepCopy() {
        PropertySpec propSpec = new PropertySpec();
        deepCopyTo(propSpec);
        return propSpec;
    }

    /**
     * Subclasses call this to copy the base fields into their own instance, as
     * OrderingPropertySpec does.
     */
    protected void deepCopyTo(PropertySpec propSpec) {
        propSpec.providerType = providerType;
        propSpec.relationship = relationship;
        if (properties != null){
            // The array is copied so the two specs do not share it; the Strings themselves are
            // immutable. A null array stays null.
            propSpec.properties = Arrays.copyOf(properties, properties.length);
        }
    }
}
