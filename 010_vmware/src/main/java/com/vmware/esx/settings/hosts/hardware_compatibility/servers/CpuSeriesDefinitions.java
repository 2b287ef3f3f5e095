package com.vmware.esx.settings.hosts.hardware_compatibility.servers;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.hosts.hardware_compatibility.servers.cpu_series}:
 * the input structure and the result type of each.
 */
public class CpuSeriesDefinitions {
    /**
     * Built once when the class loads. Only the Spec structure is described here, with no
     * operation input or output types.
     */
    public static final StructType spec = CpuSeriesTypes.Spec.__initStructType();


}
