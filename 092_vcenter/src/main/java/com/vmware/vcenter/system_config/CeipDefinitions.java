package com.vmware.vcenter.system_config;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.system_config.ceip}:
 * the input structure and the result type of each.
 */
public class CeipDefinitions {
    public static final StructType ceipApiInterface = CeipTypes.CeipApiInterface.__initStructType();
    public static final StructType ceipSyncApiInterface = CeipTypes.CeipSyncApiInterface.__initStructType();


}
