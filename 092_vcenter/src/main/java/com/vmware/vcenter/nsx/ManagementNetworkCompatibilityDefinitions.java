package com.vmware.vcenter.nsx;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.nsx.management_network_compatibility}:
 * the input structure and the result type of each.
 */
public class ManagementNetworkCompatibilityDefinitions {
    /**
     * Both descriptors are built once, when this class is first initialized, by the matching
     * __initStructType methods.
     */
    public static final StructType hostVmknicInfo = ManagementNetworkCompatibilityTypes.HostVmknicInfo.__initStructType();
    public static final StructType summary = ManagementNetworkCompatibilityTypes.Summary.__initStructType();


}
