package com.vmware.nsx.cluster.node.services;

import com.vmware.vapi.bindings.Service;

/**
 * Operations on the cluster_manager service of a cluster node.
 */
public interface ClusterManager extends Service,
    ClusterManagerTypes,
    com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Get cluster_manager service properties from the node.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.NodeServiceProperties> {

    }

    /**
     * Get cluster_manager service properties from the node.
     *
     * @param clusterNodeId Identifier for cluster node (path)
     */
    public GetInvocation get(
        java.lang.String clusterNodeId
    );

    /**
     * Restart the cluster_manager service on the node.
     */
    public interface RestartInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {

    }

    /**
     * Restart the cluster_manager service on the node.
     *
     * @param clusterNodeId Identifier for cluster node (path)
     */
    public RestartInvocation restart(
        java.lang.String clusterNodeId
    );

    /**
     * Start the cluster_manager service on the node.
     */
    public interface StartInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {

    }

    /**
     * Start the cluster_manager service on the node.
     *
     * @param clusterNodeId Identifier for cluster node (path)
     */
    public StartInvocation start(
        java.lang.String clusterNodeId
    );

    /**
     * Stop the cluster_manager service on the node.
     */
    public interface StopInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {

    }

    /**
     * Stop the cluster_manager service on the node.
     *
     * @param clusterNodeId Identifier for cluster node (path)
     */
    public StopInvocation stop(
        java.lang.String clusterNodeId
    );

}
