package com.vmware.stats.v1;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.stats.v1.providers_internal}:
 * the input structure and the result type of each.
 */
public class ProvidersInternalDefinitions {
    /**
     * Each descriptor is built once when this class loads, from the matching __initStructType in
     * ProvidersInternalTypes, and then shared by every caller.
     */
    public static final StructType filterSpec = ProvidersInternalTypes.FilterSpec.__initStructType();
    public static final StructType info = ProvidersInternalTypes.Info.__initStructType();
    public static final StructType iterationSpec = ProvidersInternalTypes.IterationSpec.__initStructType();
    public static final StructType listResult = ProvidersInternalTypes.ListResult.__initStructType();


}
