package com.vmware.vcenter;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.datacenter}:
 * the input structure and the result type of each.
 */
public class DatacenterDefinitions {
    /**
     * Each descriptor is built once, when this class is initialised. The _getType and
     * _getClassType methods of the matching struct return these same objects.
     */
    public static final StructType createSpec = DatacenterTypes.CreateSpec.__initStructType();
    public static final StructType filterSpec = DatacenterTypes.FilterSpec.__initStructType();
    public static final StructType info = DatacenterTypes.Info.__initStructType();
    public static final StructType summary = DatacenterTypes.Summary.__initStructType();


}
