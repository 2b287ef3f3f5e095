package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Drain user traffic from an Edge or Service Interface VM forwarding engine
 */


public interface EnterMaintenanceMode extends Service, EnterMaintenanceModeTypes, CompletionStageService {

    /**
     * API to put an Edge or Service Interface VM into maintenance mode, by draining the Edge or Service Interface VM forwarding engine
     *
     * @param siteId Site id (required)
     * @param enforcementpointId Enforcement point id (required)
     * @param edgeTransportNodeId Edge transport node id (required)
     */

    CreateInvocation create(String siteId, String enforcementpointId, String edgeTransportNodeId);

    /**
     * Completes with Void, so success carries no value. create only builds this object; no request
     * is sent until invoke is called.
     */
    public interface CreateInvocation extends Invocable<Void> {
    }

}
