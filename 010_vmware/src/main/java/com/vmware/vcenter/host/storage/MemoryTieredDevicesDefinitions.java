package com.vmware.vcenter.host.storage;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.host.storage.memory_tiered_devices}:
 * the input structure and the result type of each.
 */
public class MemoryTieredDevicesDefinitions {
    /**
     * Each descriptor is built once, when this class initializes, from the matching nested type's
     * __initStructType.
     */
    public static final StructType listResult = MemoryTieredDevicesTypes.ListResult.__initStructType();
    public static final StructType memoryTieredDeviceInfo = MemoryTieredDevicesTypes.MemoryTieredDeviceInfo.__initStructType();
    public static final StructType nvmeDeviceSmartStats = MemoryTieredDevicesTypes.NvmeDeviceSmartStats.__initStructType();
    public static final StructType ssdDeviceSmartStats = MemoryTieredDevicesTypes.SsdDeviceSmartStats.__initStructType();


}
