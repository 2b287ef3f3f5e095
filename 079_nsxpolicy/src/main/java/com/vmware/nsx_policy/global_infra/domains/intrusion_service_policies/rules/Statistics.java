package com.vmware.nsx_policy.global_infra.domains.intrusion_service_policies.rules;

/**
 * <p>
 * Collection of statistics pertaining to this IDS rule
 * </p>
 *
 */
public interface Statistics extends com.vmware.vapi.bindings.Service, StatisticsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * <p>
     * Invocation Builder for <code>list</code>
     * </p>
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.IdsRuleStatisticsListResult> {
        /**
         * Optional query parameters. Each returns the builder for chaining; if left unset, the
         * optional field in the input struct stays empty.
         */
        public ListInvocation containerClusterPath(java.lang.String containerClusterPath);
        public ListInvocation enforcementPointPath(java.lang.String enforcementPointPath);
    }


    /**
     * <p>
     * Collection of statistics pertaining to this IDS rule
     * </p>
     *
     * @param domainId
     *            Domain ID
     * @param idsPolicyId
     *            Security Policy ID
     * @param ruleId
     *            Rule ID
     * @return {@link ListInvocation}
     */
    public ListInvocation list(java.lang.String domainId,
                               java.lang.String idsPolicyId,
                               java.lang.String ruleId);

}
