package com.vmware.nsx_policy.infra.domains;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface BridgePolicies extends Service, BridgePoliciesTypes, CompletionStageService {

    /**
     * Create needs the full policy body and both ids, unlike Traceflows create, which takes only
     * an id.
     */
    CreateInvocation create(String domainId, String bridgeFirewallPolicyId, com.vmware.nsx_policy.model.BridgeFirewallPolicy bridgeFirewallPolicy);

    DeleteInvocation delete(String domainId, String bridgeFirewallPolicyId);

    GetInvocation get(String domainId, String bridgeFirewallPolicyId);

    ListInvocation list(String domainId);

    PatchInvocation patch(String domainId, String bridgeFirewallPolicyId, com.vmware.nsx_policy.model.BridgeFirewallPolicy bridgeFirewallPolicy);

    UpdateInvocation update(String domainId, String bridgeFirewallPolicyId, com.vmware.nsx_policy.model.BridgeFirewallPolicy bridgeFirewallPolicy);

    /**
     * Create returns the created BridgeFirewallPolicy, while patch returns Void.
     */
    interface CreateInvocation extends Invocable<com.vmware.nsx_policy.model.BridgeFirewallPolicy> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.BridgeFirewallPolicy> {
    }

    /**
     * All setters are optional. includeRuleCount appears only on this list operation among those
     * shown.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.BridgeFirewallPolicyListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includeRuleCount(Boolean includeRuleCount);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.BridgeFirewallPolicy> {
    }
}
