package com.vmware.vcenter.vm.hardware;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.vm.hardware.floppy}:
 * the input structure and the result type of each.
 */
public class FloppyDefinitions {
    /**
     * Only structure descriptors live here. This class declares no operation input or output
     * types.
     */
    public static final StructType createSpec = FloppyTypes.CreateSpec.__initStructType();
    public static final StructType info = FloppyTypes.Info.__initStructType();
    public static final StructType summary = FloppyTypes.Summary.__initStructType();
    public static final StructType updateSpec = FloppyTypes.UpdateSpec.__initStructType();


}
