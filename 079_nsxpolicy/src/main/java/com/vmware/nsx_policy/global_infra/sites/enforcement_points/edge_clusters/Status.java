package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters;

import com.vmware.nsx_policy.model.PolicyEdgeClusterStatus;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service to retrieve the status of a given PolicyEdgeCluster.
 */
public interface Status extends com.vmware.vapi.bindings.Service, StatusTypes , CompletionStageService {

    /**
     * Gets the realtime or cached status of the edge cluster.
     *
     * @param siteId  (required)
     * @param enforcementpointId  (required)
     * @param edgeClusterId  (required)
     * @param source  (required)
     * @return GetInvocation
     */
    GetInvocation get(String siteId, String enforcementpointId, String edgeClusterId, String source);
    /**
     * Optional settings for a status get. The source argument of get takes one of the StatusTypes
     * GET_SOURCE_* values.
     */
    interface GetInvocation extends com.vmware.vapi.bindings.Invocable<PolicyEdgeClusterStatus> {
        GetInvocation cursor(String cursor);
        GetInvocation includedFields(String includedFields);
        GetInvocation pageSize(Long pageSize);
        GetInvocation sortAscending(Boolean sortAscending);
        GetInvocation sortBy(String sortBy);
    }

}
