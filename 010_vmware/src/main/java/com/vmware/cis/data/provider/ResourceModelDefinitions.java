package com.vmware.cis.data.provider;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.cis.data.provider.resource_model}:
 * the input structure and the result type of each.
 */
public class ResourceModelDefinitions {
    public static final StructType filter = ResourceModelTypes.Filter.__initStructType();
    public static final StructType propertyPredicate = ResourceModelTypes.PropertyPredicate.__initStructType();
    public static final StructType querySpec = ResourceModelTypes.QuerySpec.__initStructType();
    public static final StructType resourceItem = ResourceModelTypes.ResourceItem.__initStructType();
    public static final StructType resultSet = ResourceModelTypes.ResultSet.__initStructType();
    public static final StructType sortCriterion = ResourceModelTypes.SortCriterion.__initStructType();


}
