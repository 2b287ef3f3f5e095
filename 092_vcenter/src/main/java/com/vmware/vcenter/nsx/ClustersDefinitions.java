package com.vmware.vcenter.nsx;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.nsx.clusters}:
 * the input structure and the result type of each.
 */
public class ClustersDefinitions {
    /**
     * Each descriptor is built by the matching nested class in ClustersTypes when this class is
     * initialized.
     */
    public static final StructType clusterOverlayNetworkInfo = ClustersTypes.ClusterOverlayNetworkInfo.__initStructType();
    public static final StructType info = ClustersTypes.Info.__initStructType();


}
