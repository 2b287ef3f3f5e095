package com.vmware.nsx_policy.infra.sites.enforcement_points;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface EdgeClusters extends Service, EdgeClustersTypes, CompletionStageService {

    /**
     * The parameter is enforcementpointId. Its field key is enforcementpoint_id, without the
     * underscore that other services in this package use.
     */
    ListInvocation list(String siteId, String enforcementpointId);

    /**
     * Get needs all three ids. No optional settings are declared.
     */
    GetInvocation get(String siteId, String enforcementpointId, String edgeClusterId);

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyEdgeClusterListResult> {
        /**
         * cursor is the only optional setting on list.
         */
        ListInvocation cursor(String cursor);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyEdgeCluster> {
    }
}
