package com.vmware.nsx_policy.infra.domains;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface RedirectionPolicies extends Service, RedirectionPoliciesTypes, CompletionStageService {

    DeleteInvocation delete(String domainId, String redirectionPolicyId);

    GetInvocation get(String domainId, String redirectionPolicyId);

    /**
     * Takes no domain id, unlike list0. Both return a RedirectionPolicyListResult and offer the
     * same optional settings.
     */
    ListInvocation list();

    List0Invocation list0(String domainId);

    PatchInvocation patch(String domainId, String redirectionPolicyId, com.vmware.nsx_policy.model.RedirectionPolicy redirectionPolicy);

    /**
     * update returns the RedirectionPolicy, whereas patch yields Invocable<Void>.
     */
    UpdateInvocation update(String domainId, String redirectionPolicyId, com.vmware.nsx_policy.model.RedirectionPolicy redirectionPolicy);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.RedirectionPolicy> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.RedirectionPolicyListResult> {
        /**
         * Each setter returns the invocation so calls can be chained. The values are sent only
         * when the invocation is invoked.
         */
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includeRuleCount(Boolean includeRuleCount);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface List0Invocation extends Invocable<com.vmware.nsx_policy.model.RedirectionPolicyListResult> {
        /**
         * Same settings as ListInvocation but a separate type, so a chain started from list cannot
         * continue as a list0 chain.
         */
        List0Invocation cursor(String cursor);
        List0Invocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        List0Invocation includeRuleCount(Boolean includeRuleCount);
        List0Invocation includedFields(String includedFields);
        List0Invocation pageSize(Long pageSize);
        List0Invocation sortAscending(Boolean sortAscending);
        List0Invocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.RedirectionPolicy> {
    }
}
