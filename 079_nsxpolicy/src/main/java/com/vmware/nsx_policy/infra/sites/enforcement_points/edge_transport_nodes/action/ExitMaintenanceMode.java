package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Resume forwarding of user traffic to an Edge or Service Interface VM
 */


public interface ExitMaintenanceMode extends Service, ExitMaintenanceModeTypes, CompletionStageService {

    /**
     * Resume forwarding of user traffic to an Edge or Service Interface VM
     *
     * @param siteId Site id (required)
     * @param enforcementpointId Enforcement point id (required)
     * @param edgeTransportNodeId Edge transport node id (required)
     */

    CreateInvocation create(String siteId, String enforcementpointId, String edgeTransportNodeId);

    /**
     * Completes with Void, so success carries no value; no request goes out until invoke is called
     * on this object.
     */
    public interface CreateInvocation extends Invocable<Void> {
    }

}
