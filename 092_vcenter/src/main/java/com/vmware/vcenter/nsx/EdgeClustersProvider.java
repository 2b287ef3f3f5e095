package com.vmware.vcenter.nsx;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * The ClusterComputeResource in vCenter Server.
 * <p>
 * The <code>com.vmware.vcenter.nsx.edge_clusters</code> interface represents a cluster of edge hosts for NSX
 * SDN usage in vCenter server.
 */
@ProviderFor( EdgeClustersApiInterface.class )
public interface EdgeClustersProvider
    extends Service, EdgeClustersTypes {

    /**
     * To add and remove edge nodes from an existing edge cluster.
     *
     * @param cluster Identifier for the ClusterComputeResource in vCenter
     * Server. (required)
     * @param spec Specification containing the properties of edges to be
     * added/removed on an existing cluster. (required)
     * @param ctx The {link AsyncContext} to be used for the method invocation.
     */
    public void update(
        String cluster,
        EdgeClusterUpdateSpec spec,
        AsyncContext<Void> ctx);

    /**
     * To get details of an Edge Cluster
     *
     * @param cluster Identifier for the ClusterComputeResource in vCenter
     * Server. (required)
     * @param ctx The {link AsyncContext} to be used for the method invocation.
     */
    public void get(
        String cluster,
        AsyncContext<Info> ctx);
}
