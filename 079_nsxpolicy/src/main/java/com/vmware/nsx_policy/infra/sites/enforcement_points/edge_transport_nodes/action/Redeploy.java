package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action;

import com.vmware.nsx_policy.model.PolicyEdgeTransportNode;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Redeploy the VM for the Edge or Service Interface
 */


public interface Redeploy extends Service, RedeployTypes, CompletionStageService {

    /**
     * Delete an Edge or Service Interface VM and redeploy it
     *
     * @param siteId Site id (required)
     * @param enforcementpointId Enforcement point id (required)
     * @param edgeTransportNodeId Edge transport node id (required)
     * @param policyEdgeTransportNode Properties for redeploying the Edge or Service Interface VM (required)
     */

    CreateInvocation create(String siteId, String enforcementpointId, String edgeTransportNodeId, PolicyEdgeTransportNode policyEdgeTransportNode);

    /**
     * Unlike the maintenance-mode actions, this completes with a PolicyEdgeTransportNode result.
     * Of the four create arguments, only the node properties travel as the request body; the three
     * ids fill the path.
     */
    public interface CreateInvocation extends Invocable<PolicyEdgeTransportNode> {
    }

}
