package com.vmware.vcenter.nsx;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * The ClusterComputeResource in vCenter Server.
 * <p>
 * The <code>com.vmware.vcenter.nsx.edge_clusters</code> interface represents
 * a cluster of edge hosts for NSX SDN usage in vCenter server.
 */
@ProviderFor( EdgeClustersSyncApiInterface.class )
public interface EdgeClustersSyncProvider
    extends Service, EdgeClustersTypes {

    /**
     * To add and remove edge nodes from an existing edge cluster.
     *
     * @param cluster Identifier for the ClusterComputeResource in vCenter
     * Server. (required)
     * @param spec Specification containing the properties of edges to be
     * added/removed on an existing cluster. (required)
     */
    public void update(
        String cluster,
        EdgeClusterUpdateSpec spec,
        InvocationContext ctx);

    /**
     * To get details of an Edge Cluster
     *
     * @param cluster Identifier for the ClusterComputeResource in vCenter
     * Server. (required)
     */
    public Info get(
        String cluster,
        InvocationContext ctx);
}
