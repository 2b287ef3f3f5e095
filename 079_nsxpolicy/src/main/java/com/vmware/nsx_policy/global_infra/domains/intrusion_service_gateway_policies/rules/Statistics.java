package com.vmware.nsx_policy.global_infra.domains.intrusion_service_gateway_policies.rules;

import com.vmware.nsx_policy.model.IdsRuleStatisticsListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The interface to invoke API in
 * com.vmware.nsx_policy.global_infra.domains.intrusion_service_gateway_policies.rules.statistics
 * interface.
 */
public interface Statistics extends Service,
       StatisticsTypes, CompletionStageService {

    /**
     * Builder for one list call. The three IDs given to list() fill the path segments, both
     * setters add optional filters, and invoke() sends the request.
     */
    public interface ListInvocation extends Invocable<IdsRuleStatisticsListResult> {

        /**
         * Sets the container cluster path
         * @param containerClusterPath Container Cluster Path (optional)
         * @return this invocation
         */
        public ListInvocation containerClusterPath(String containerClusterPath);

        /**
         * Sets the enforcement point path
         * @param enforcementPointPath Enforcement Point Path (optional)
         * @return this invocation
         */
        public ListInvocation enforcementPointPath(String enforcementPointPath);
    }

    /**
     * List rule statistics
     * @param domainId ID of the Domain (required)
     * @param policyId Security Policy ID (required)
     * @param ruleId Rule ID (required)
     * @return invocation for the list operation
     */
    public ListInvocation list(String domainId, String policyId, String ruleId);
}
