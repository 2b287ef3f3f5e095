/*
 * Declares the relocate-and-remove action as a service: create takes the site, enforcement point
 * and edge cluster ids plus the member payload, and returns an invocation that yields no value.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.action;

import com.vmware.nsx_policy.model.PolicyEdgeNodeRelocateAndRemoveMember;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface RelocateAndRemoveEdgeTransportNode extends Service, RelocateAndRemoveEdgeTransportNodeTypes, CompletionStageService {

    public interface CreateInvocation extends Invocable<Void> {}

    public CreateInvocation create(
        String siteId,
        String enforcementpointId,
        String edgeClusterId,
        PolicyEdgeNodeRelocateAndRemoveMember policyEdgeNodeRelocateAndRemoveMember
    );

}
