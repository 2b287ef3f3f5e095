package com.vmware.nsx_policy.orgs.projects.infra.domains.security_policies.rules;

import com.vmware.nsx_policy.model.RuleStatisticsListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * APIs to read statistics/counters for rules in this security policy
 */
public interface Statistics extends Service, StatisticsTypes, CompletionStageService {

    /**
    * List the statistics/counters of a rule in this security policy, optionally
    * filtered by container_cluster_path and enforcement_point_path.
    *
    * @param orgId Organization ID (required)
    * @param projectId Project ID (required)
    * @param domainId Security domain ID (required)
    * @param securityPolicyId Security Policy ID (required)
    * @param ruleId Rule ID (required)
    * @return builder for the list operation, whose result is a
    * com.vmware.nsx_policy.model.RuleStatisticsListResult
    * @throws InvalidRequest
    *     Bad Request, Precondition Failed
    * @throws TimedOut
    *     Request Timed Out
    * @throws Unauthorized
    *     Forbidden
    * @throws ServiceUnavailable
    *     Service Unavailable
    * @throws InternalServerError
    *     Internal Server Error
    * @throws NotFound
    *     Not Found
    */
    public ListInvocation list(String orgId, String projectId, String domainId, String securityPolicyId, String ruleId);

    /**
     * Builder class for list operation. Use list() method in the service class to get this builder object.
     */
    interface ListInvocation extends Invocable<RuleStatisticsListResult> {

        /**
         * Optional: the container cluster path for which statistics should
         * be collected.
         *
         * @param containerClusterPath Container Cluster Path (optional)
         * @return this invocation
         */
        ListInvocation containerClusterPath(String containerClusterPath);
        /**
         * Optional: the enforcement point path for which statistics should
         * be collected.
         *
         * @param enforcementPointPath Enforcement Point Path (optional)
         * @return this invocation
         */
        ListInvocation enforcementPointPath(String enforcementPointPath);

    }
}
