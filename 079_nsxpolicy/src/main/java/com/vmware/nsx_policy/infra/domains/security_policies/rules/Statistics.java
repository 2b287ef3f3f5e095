/*
 * Declares the rule-statistics list call: list takes the three ids and returns an invocation on
 * which two optional path filters can be set before invoke yields a RuleStatisticsListResult.
 */
package com.vmware.nsx_policy.infra.domains.security_policies.rules;

import com.vmware.nsx_policy.model.RuleStatisticsListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Statistics extends Service,StatisticsTypes,CompletionStageService {

    public ListInvocation list(String domainId, String securityPolicyId, String ruleId);

    /**
     * Each setter returns the same invocation so calls chain.
     */
    public interface ListInvocation extends Invocable<RuleStatisticsListResult> {

        public ListInvocation containerClusterPath(String containerClusterPath);

        public ListInvocation enforcementPointPath(String enforcementPointPath);

    }

}
