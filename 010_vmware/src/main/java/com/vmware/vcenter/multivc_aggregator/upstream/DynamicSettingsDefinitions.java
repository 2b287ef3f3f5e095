package com.vmware.vcenter.multivc_aggregator.upstream;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.multivc_aggregator.upstream.dynamic_settings}:
 * the input structure and the result type of each.
 */
public class DynamicSettingsDefinitions {
    /**
     * Each descriptor is built once during class initialization, from the nested type's own
     * __initStructType.
     */
    public static final StructType createSpec = DynamicSettingsTypes.CreateSpec.__initStructType();
    public static final StructType dynSettings = DynamicSettingsTypes.DynSettings.__initStructType();
    public static final StructType listResult = DynamicSettingsTypes.ListResult.__initStructType();


}
