package com.vmware.stats.provider;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.stats.provider.queries}:
 * the input structure and the result type of each.
 */
public class QueriesDefinitions {
    /**
     * Each descriptor is built once, when this class is initialized, and is then shared by every
     * instance of the matching QueriesTypes class.
     */
    public static final StructType createResult = QueriesTypes.CreateResult.__initStructType();
    public static final StructType createSpec = QueriesTypes.CreateSpec.__initStructType();
    public static final StructType info = QueriesTypes.Info.__initStructType();
    public static final StructType updateSpec = QueriesTypes.UpdateSpec.__initStructType();


}
