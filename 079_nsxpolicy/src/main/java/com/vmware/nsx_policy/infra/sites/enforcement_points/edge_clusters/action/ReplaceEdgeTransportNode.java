/*
 * Declares the replace action as a service: create takes the site, enforcement point and edge
 * cluster ids plus a replace-member payload, and returns an invocation whose result is a
 * PolicyEdgeCluster.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.action;

import com.vmware.nsx_policy.model.PolicyEdgeCluster;
import com.vmware.nsx_policy.model.PolicyEdgeNodeReplaceMember;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface ReplaceEdgeTransportNode extends Service, ReplaceEdgeTransportNodeTypes, CompletionStageService {

    public interface CreateInvocation extends Invocable<PolicyEdgeCluster> {}

    public CreateInvocation create(
        String siteId,
        String enforcementpointId,
        String edgeClusterId,
        PolicyEdgeNodeReplaceMember policyEdgeNodeReplaceMember
    );

}
