package com.vmware.vstats;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vstats.cache}:
 * the input structure and the result type of each.
 */
public class CacheDefinitions {
    /**
     * Each descriptor is built once, at class initialization, by __initStructType in CacheTypes.
     */
    public static final StructType acqSpec = CacheTypes.AcqSpec.__initStructType();
    public static final StructType counterSpec = CacheTypes.CounterSpec.__initStructType();
    public static final StructType querySpec = CacheTypes.QuerySpec.__initStructType();
    public static final StructType syncResult = CacheTypes.SyncResult.__initStructType();


}
