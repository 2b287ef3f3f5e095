package com.vmware.stats.v1;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.stats.v1.providers}:
 * the input structure and the result type of each.
 */
public class ProvidersDefinitions {
    /**
     * Each descriptor is built once when this class loads, and the nested types return these
     * shared instances.
     */
    public static final StructType filterSpec = ProvidersTypes.FilterSpec.__initStructType();
    public static final StructType iterationSpec = ProvidersTypes.IterationSpec.__initStructType();
    public static final StructType listResult = ProvidersTypes.ListResult.__initStructType();


}
