package com.vmware.vcenter.host.network;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.host.network.physical_nics}:
 * the input structure and the result type of each.
 */
public class PhysicalNicsDefinitions {
    /**
     * Each descriptor is built once when the class loads, from the matching PhysicalNicsTypes
     * class.
     */
    public static final StructType info = PhysicalNicsTypes.Info.__initStructType();
    public static final StructType iterationSpec = PhysicalNicsTypes.IterationSpec.__initStructType();
    public static final StructType linkSpeedDuplex = PhysicalNicsTypes.LinkSpeedDuplex.__initStructType();
    public static final StructType listItem = PhysicalNicsTypes.ListItem.__initStructType();
    public static final StructType listResult = PhysicalNicsTypes.ListResult.__initStructType();


}
