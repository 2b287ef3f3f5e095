package com.vmware.vcenter;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.evc_modes}:
 * the input structure and the result type of each.
 */
public class EvcModesDefinitions {
    /**
     * Each descriptor is built once, when this class is first initialized, and then shared by
     * every caller.
     */
    public static final StructType createSpec = EvcModesTypes.CreateSpec.__initStructType();
    public static final StructType partitionResult = EvcModesTypes.PartitionResult.__initStructType();
    public static final StructType source = EvcModesTypes.Source.__initStructType();


}
