package com.vmware.vcenter;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.ovfs}:
 * the input structure and the result type of each.
 */
public class OvfsDefinitions {
    /**
     * Built once when this class is first initialized; an exception in any builder makes the whole
     * class unusable.
     */
    public static final StructType datastoreInfo = OvfsTypes.DatastoreInfo.__initStructType();
    public static final StructType deployResult = OvfsTypes.DeployResult.__initStructType();
    public static final StructType deploySpec = OvfsTypes.DeploySpec.__initStructType();
    public static final StructType networkInfo = OvfsTypes.NetworkInfo.__initStructType();


}
