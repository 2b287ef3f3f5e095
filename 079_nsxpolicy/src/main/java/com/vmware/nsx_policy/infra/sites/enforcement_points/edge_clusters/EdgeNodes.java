package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface EdgeNodes extends Service, EdgeNodesTypes, CompletionStageService {

    /**
     * All three ids are required. The paging options are set on the returned invocation.
     */
    ListInvocation list(String siteId, String enforcementpointId, String edgeClusterId);

    GetInvocation get(String siteId, String enforcementpointId, String edgeClusterId, String edgeClusterNodeId);

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyEdgeNodeListResult> {
        /**
         * Each setter returns the same invocation so calls can be chained before invoke.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation cursor(String cursor);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyEdgeNode> {
    }
}
