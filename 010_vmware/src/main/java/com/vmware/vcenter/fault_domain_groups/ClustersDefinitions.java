package com.vmware.vcenter.fault_domain_groups;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.fault_domain_groups.clusters}:
 * the input structure and the result type of each.
 */
public class ClustersDefinitions {
    /**
     * Built once when this class is initialized; the same descriptor instance is shared by all
     * readers.
     */
    public static final StructType filterSpec = ClustersTypes.FilterSpec.__initStructType();
    public static final StructType iterationSpec = ClustersTypes.IterationSpec.__initStructType();
    public static final StructType listItem = ClustersTypes.ListItem.__initStructType();
    public static final StructType listResult = ClustersTypes.ListResult.__initStructType();


}
