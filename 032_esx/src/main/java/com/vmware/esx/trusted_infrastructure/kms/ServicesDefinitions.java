package com.vmware.esx.trusted_infrastructure.kms;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.trusted_infrastructure.kms.services}:
 * the input structure and the result type of each.
 */
public class ServicesDefinitions {
    /**
     * Each descriptor is built once when this class loads. The structure classes return these same
     * instances from _getType and _getClassType.
     */
    public static final StructType createSpec = ServicesTypes.CreateSpec.__initStructType();
    public static final StructType filterSpec = ServicesTypes.FilterSpec.__initStructType();
    public static final StructType info = ServicesTypes.Info.__initStructType();
    public static final StructType summary = ServicesTypes.Summary.__initStructType();


}
