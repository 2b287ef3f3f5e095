package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.lcm.deployment.precheck_list}:
 * the input structure and the result type of each.
 */
public class PrecheckListDefinitions {
    /**
     * Built once at class load; Info and UpdateSpec return these same descriptors from _getType
     * and _getClassType.
     */
    public static final StructType info = PrecheckListTypes.Info.__initStructType();
    public static final StructType updateSpec = PrecheckListTypes.UpdateSpec.__initStructType();


}
