package com.vmware.nsx_policy.infra.tier_0s;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Tier-0 Gateway Firewall APIs
 */
public interface GatewayFirewall extends Service, GatewayFirewallTypes, CompletionStageService {

    /**
     * Lists the gateway policies of the given Tier-0.
     *
     * @param tier0Id Tier-0 ID (required)
     * @return com.vmware.nsx_policy.model.GatewayPolicyListResult
     */
    public ListInvocation list(String tier0Id);
    /**
     * List takes only the Tier-0 ID, so this invocation has no optional setters.
     */
    public interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.GatewayPolicyListResult> {}
}
