package com.vmware.vcenter;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.host}:
 * the input structure and the result type of each.
 */
public class HostDefinitions {
    /**
     * Built once when this class is first initialized; _getType and _getClassType of each binding
     * return these same instances.
     */
    public static final StructType createSpec = HostTypes.CreateSpec.__initStructType();
    public static final StructType filterSpec = HostTypes.FilterSpec.__initStructType();
    public static final StructType summary = HostTypes.Summary.__initStructType();


}
