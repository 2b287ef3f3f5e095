package com.vmware.vcenter;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.vm_resource_profiles}:
 * the input structure and the result type of each.
 */
public class VmResourceProfilesDefinitions {
    /**
     * Each descriptor is built once, when this class is initialized, by the nested type's
     * __initStructType; the other types that refer to them read these fields.
     */
    public static final StructType cpuSpec = VmResourceProfilesTypes.CpuSpec.__initStructType();
    public static final StructType createSpec = VmResourceProfilesTypes.CreateSpec.__initStructType();
    public static final StructType info = VmResourceProfilesTypes.Info.__initStructType();
    public static final StructType listItem = VmResourceProfilesTypes.ListItem.__initStructType();
    public static final StructType listResult = VmResourceProfilesTypes.ListResult.__initStructType();
    public static final StructType memorySpec = VmResourceProfilesTypes.MemorySpec.__initStructType();
    public static final StructType vmResourceSpec = VmResourceProfilesTypes.VmResourceSpec.__initStructType();


}
