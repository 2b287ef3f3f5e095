package com.vmware.nsx_policy.global_infra.tier_1s.nat;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface NatRules extends Service, NatRulesTypes, CompletionStageService {

    /**
     * All three ids are required. The returned invocation sends nothing until it is invoked.
     */
    GetInvocation get(String tier1Id, String natId, String natRuleId);

    ListInvocation list(String tier1Id, String natId);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyNatRule> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyNatRuleListResult> {
        /**
         * Each setter fills one optional list input and returns the same invocation, so the
         * setters can be chained before invoking.
         */
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
}
