package com.vmware.nsx.cluster.node.services;

import com.vmware.vapi.bindings.Invocable;

/**
 * Search service of a node.
 * 
 */

public interface Search extends com.vmware.vapi.bindings.Service, com.vmware.nsx.cluster.node.services.SearchTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * get service property 'search' for the node
     * 
     * @param clusterNodeId Unique Id of Cluster Node (required)
     */
    public Search.GetInvocation get(java.lang.String clusterNodeId);

    /**
     * restart service 'search' for the node
     * 
     * @param clusterNodeId Unique Id of Cluster Node (required)
     */
    public Search.RestartInvocation restart(java.lang.String clusterNodeId);

    /**
     * start service 'search' for the node
     * 
     * @param clusterNodeId Unique Id of Cluster Node (required)
     */
    public Search.StartInvocation start(java.lang.String clusterNodeId);

    /**
     * stop service 'search' for the node
     * 
     * @param clusterNodeId Unique Id of Cluster Node (required)
     */
    public Search.StopInvocation stop(java.lang.String clusterNodeId);

    /**
     * {@link Invocable} instance for {@link Search#get} invocation.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.NodeServiceProperties> {
    }

    /**
     * {@link Invocable} instance for {@link Search#restart} invocation.
     */
    public interface RestartInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
    }

    /**
     * {@link Invocable} instance for {@link Search#start} invocation.
     */
    public interface StartInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
    }

    /**
     * {@link Invocable} instance for {@link Search#stop} invocation.
     */
    public interface StopInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {
    }
}
