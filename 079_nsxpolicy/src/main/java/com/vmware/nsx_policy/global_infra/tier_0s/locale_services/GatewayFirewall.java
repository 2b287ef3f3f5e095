package com.vmware.nsx_policy.global_infra.tier_0s.locale_services;

import com.vmware.vapi.bindings.Service;

/**
 * The class <code>GatewayFirewall</code> class provides the functionality to invoke the methods from
 * <code>GatewayFirewallStub</code>.
 *
 */
public interface GatewayFirewall extends Service, GatewayFirewallTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * There are no optional setters here, so list takes only the two required path identifiers.
     */
    interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.GatewayPolicyListResult> {
    }

    /**
     * Gateway policy list for gateway. URL
     * /global-infra/tier-0s/{tier-0-id}/locale-services/{locale-services-id}/gateway-firewall
     *
     * @param tier0Id  (required)
     * @param localeServicesId  (required)
     */
    ListInvocation list(
            java.lang.String tier0Id,
            java.lang.String localeServicesId
    );




}
