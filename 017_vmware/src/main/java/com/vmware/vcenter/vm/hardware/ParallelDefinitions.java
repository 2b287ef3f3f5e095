package com.vmware.vcenter.vm.hardware;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.vm.hardware.parallel}:
 * the input structure and the result type of each.
 */
public class ParallelDefinitions {
    /**
     * Only the four structure types are defined here. There are no operation input or output
     * types.
     */
    public static final StructType createSpec = ParallelTypes.CreateSpec.__initStructType();
    public static final StructType info = ParallelTypes.Info.__initStructType();
    public static final StructType summary = ParallelTypes.Summary.__initStructType();
    public static final StructType updateSpec = ParallelTypes.UpdateSpec.__initStructType();


}
