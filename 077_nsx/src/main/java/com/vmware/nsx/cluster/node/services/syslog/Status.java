package com.vmware.nsx.cluster.node.services.syslog;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * This exposes only a status read for the syslog service. As with Exporters, calling get builds an
 * invocation and invoke sends it.
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * Get status of the syslog service on the node.
     *
     * @param clusterNodeId The identifier of the cluster node. (required)
     * @return com.vmware.nsx.model.NodeServiceStatusProperties
     */
    public GetInvocation get(
              String           clusterNodeId 
    );

    /**
     * The future completes with NodeServiceStatusProperties; no error types are documented for
     * this call here.
     */
    interface GetInvocation extends Invocable<NodeServiceStatusProperties> {}
}
