/*
 * Declares the client contract for reading statistics of one rule under a VPC security policy.
 * list takes five required IDs and returns a ListInvocation. On it, the two optional path filters
 * can be set before invoke yields a RuleStatisticsListResult.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.security_policies.rules;

import com.vmware.nsx_policy.model.RuleStatisticsListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Statistics extends Service , StatisticsTypes, CompletionStageService {

    public ListInvocation list(
            String orgId,
            String projectId,
            String vpcId,
            String securityPolicyId,
            String ruleId
    );

    public static interface ListInvocation extends Invocable<RuleStatisticsListResult> {

        public ListInvocation containerClusterPath(
                String containerClusterPath
        );

        public ListInvocation enforcementPointPath(
                String enforcementPointPath
        );

    }

}
