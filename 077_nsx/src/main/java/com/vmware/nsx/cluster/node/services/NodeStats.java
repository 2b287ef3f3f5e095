/*
 * Declares four operations on a cluster node's stats service, each taking a cluster node id and
 * returning an Invocable: get yields NodeServiceProperties, while restart, start and stop yield
 * NodeServiceStatusProperties.
 */
package com.vmware.nsx.cluster.node.services;

import com.vmware.nsx.model.NodeServiceProperties;
import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface NodeStats extends Service, NodeStatsTypes, CompletionStageService {
    GetInvocation get(String clusterNodeId);

    RestartInvocation restart(String clusterNodeId);

    StartInvocation start(String clusterNodeId);

    StopInvocation stop(String clusterNodeId);

    /**
     * The three action invocations add no members and share one result type.
     */
    public interface StopInvocation extends Invocable<NodeServiceStatusProperties> {
    }

    public interface StartInvocation extends Invocable<NodeServiceStatusProperties> {
    }

    public interface RestartInvocation extends Invocable<NodeServiceStatusProperties> {
    }

    public interface GetInvocation extends Invocable<NodeServiceProperties> {
    }
}
