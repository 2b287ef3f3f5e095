package com.vmware.nsx_policy.infra.domains.endpoint_policies;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface EndpointRules extends Service, EndpointRulesTypes, CompletionStageService {

    /**
     * A rule sits under a policy in a domain, so every call names the domain id and the policy id
     * before the rule id.
     */
    DeleteInvocation delete(String domainId, String endpointPolicyId, String endpointRuleId);

    GetInvocation get(String domainId, String endpointPolicyId, String endpointRuleId);

    ListInvocation list(String domainId, String endpointPolicyId);

    PatchInvocation patch(String domainId, String endpointPolicyId, String endpointRuleId, com.vmware.nsx_policy.model.EndpointRule endpointRule);

    UpdateInvocation update(String domainId, String endpointPolicyId, String endpointRuleId, com.vmware.nsx_policy.model.EndpointRule endpointRule);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.EndpointRule> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.EndpointRuleListResult> {
        /**
         * Unlike the policy lists, there is no includeRuleCount setting. EndpointRulesDefinitions
         * has no include_rule_count field either.
         */
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.EndpointRule> {
    }
}
