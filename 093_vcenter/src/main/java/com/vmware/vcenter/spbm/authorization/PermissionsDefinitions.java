package com.vmware.vcenter.spbm.authorization;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.spbm.authorization.permissions}:
 * the input structure and the result type of each.
 */
public class PermissionsDefinitions {
    /**
     * Each descriptor is built once, during class initialization, by the matching nested type in
     * PermissionsTypes. Every reader sees the same shared StructType instance.
     */
    public static final StructType createSpec = PermissionsTypes.CreateSpec.__initStructType();
    public static final StructType filterSpec = PermissionsTypes.FilterSpec.__initStructType();
    public static final StructType info = PermissionsTypes.Info.__initStructType();
    public static final StructType iterationSpec = PermissionsTypes.IterationSpec.__initStructType();
    public static final StructType listItem = PermissionsTypes.ListItem.__initStructType();
    public static final StructType listResult = PermissionsTypes.ListResult.__initStructType();
    public static final StructType principal = PermissionsTypes.Principal.__initStructType();
    public static final StructType updateSpec = PermissionsTypes.UpdateSpec.__initStructType();


}
