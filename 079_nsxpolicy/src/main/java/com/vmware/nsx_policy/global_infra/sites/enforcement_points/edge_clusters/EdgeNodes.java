package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface EdgeNodes extends Service, EdgeNodesTypes, CompletionStageService {

    /**
     * The ids run from the outermost resource to the innermost: site, enforcement point, edge
     * cluster, edge node.
     */
    GetInvocation get(String siteId, String enforcementpointId, String edgeClusterId, String edgeNodeId);

    /**
     * List takes the first three ids of get and leaves out the edge node id.
     */
    ListInvocation list(String siteId, String enforcementpointId, String edgeClusterId);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyEdgeNode> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyEdgeNodeListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        /**
         * Page size is a Long here but an integer field in the input structure.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
}
