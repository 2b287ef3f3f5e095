package com.vmware.vcenter.namespace_management.supervisors.supervisor_services;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.namespace_management.supervisors.supervisor_services.signatures}:
 * the input structure and the result type of each.
 */
public class SignaturesDefinitions {
    /**
     * Built once, in declaration order, at class initialization. Each final instance is shared by
     * every user of that structure type.
     */
    public static final StructType filterSpec = SignaturesTypes.FilterSpec.__initStructType();
    public static final StructType image = SignaturesTypes.Image.__initStructType();
    public static final StructType info = SignaturesTypes.Info.__initStructType();
    public static final StructType listResult = SignaturesTypes.ListResult.__initStructType();
    public static final StructType message = SignaturesTypes.Message.__initStructType();
    public static final StructType summary = SignaturesTypes.Summary.__initStructType();


}
