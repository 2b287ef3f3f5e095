package com.vmware.vise.data.query;

import com.vmware.vise.data.PropertySpec;

/**
 * PropertyRequestSpec is used to define a request for direct property retrieval
 * of a known set of objects.
 */
public class PropertyRequestSpec {
    /**
     * Objects, which properties/links are requested in the query
     */
    public Object[] objects;

    /**
     * The desired property specification.
     */
    public PropertySpec[] properties;

    /**
     * Subscription data
     */
    public DerivedPropertyData derivedPropertyData;
    
}
