/*
 * Client interface for the async replicator status service: get accepts a cluster node id and
 * produces a GetInvocation whose invoke delivers NodeServiceStatusProperties.
 */
package com.vmware.nsx.cluster.node.services.async_replicator;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service that returns current status.
 */
public interface Status extends Service, StatusTypes, CompletionStageService {
    public interface GetInvocation extends Invocable<NodeServiceStatusProperties> {
    }

    public GetInvocation get(
        java.lang.String clusterNodeId);
}
