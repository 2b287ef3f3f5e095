package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.gateway_interface_statistics;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client view of the interface statistics summary for one segment. get takes the four path IDs.
 * enforcementPointPath and source are optional request parameters, set on the returned invocation
 * before invoke is called.
 */
public interface Summary extends Service, SummaryTypes, CompletionStageService {

    /**
     * 
     * @param orgId org-id (required)
     * @param projectId project-id (required)
     * @param tier1Id tier-1-id (required)
     * @param segmentId segment-id (required)
     * @return com.vmware.nsx_policy.model.PolicyInterfaceStatisticsSummary
     */
    public GetInvocation get(
            String orgId,
            String projectId,
            String tier1Id,
            String segmentId);


    /**
     * {@link Invocable} interface for <code>Summary.get</code> invocation.
     */
    public interface GetInvocation
           extends Invocable<com.vmware.nsx_policy.model.PolicyInterfaceStatisticsSummary> {
        /**
         * 
         * Set the value of enforcement_point_path request parameter.
         * 
         * @param enforcementPointPath
         *            the enforcement_point_path request parameter.
         *            This parameter is optional.
         * @return This instance to support method call chaining.
         */
        public GetInvocation enforcementPointPath(String enforcementPointPath);
        /**
         * 
         * Set the value of source request parameter.
         * 
         * @param source
         *            the source request parameter. This parameter is optional.
         * @return This instance to support method call chaining.
         */
        public GetInvocation source(String source);
    }

}
