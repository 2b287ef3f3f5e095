package com.vmware.stats.v1;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.stats.v1.acq_specs}:
 * the input structure and the result type of each.
 */
public class AcqSpecsDefinitions {
    /**
     * Each descriptor is built at class initialization by the matching AcqSpecsTypes class. That
     * class's _getType and _getClassType then return it.
     */
    public static final StructType createSpec = AcqSpecsTypes.CreateSpec.__initStructType();
    public static final StructType filterSpec = AcqSpecsTypes.FilterSpec.__initStructType();
    public static final StructType info = AcqSpecsTypes.Info.__initStructType();
    public static final StructType iterationSpec = AcqSpecsTypes.IterationSpec.__initStructType();
    public static final StructType listResult = AcqSpecsTypes.ListResult.__initStructType();
    public static final StructType updateSpec = AcqSpecsTypes.UpdateSpec.__initStructType();


}
