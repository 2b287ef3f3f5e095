package com.vmware.nsx_policy.global_infra.domains;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface IntrusionServicePolicies extends Service, IntrusionServicePoliciesTypes, CompletionStageService {

    /**
     * Both ids are required, with the domain first and then the policy inside it. List is scoped
     * to a single domain.
     */
    GetInvocation get(String domainId, String policyId);

    ListInvocation list(String domainId);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.IdsSecurityPolicy> {
    }

    /**
     * Optional list settings chain on this invocation. includeRuleCount is specific to this
     * service's list.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.IdsSecurityPolicyListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includeRuleCount(Boolean includeRuleCount);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
}
