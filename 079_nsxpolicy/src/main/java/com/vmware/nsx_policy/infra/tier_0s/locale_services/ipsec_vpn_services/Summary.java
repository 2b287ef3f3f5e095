package com.vmware.nsx_policy.infra.tier_0s.locale_services.ipsec_vpn_services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Summary extends Service, SummaryTypes, CompletionStageService {

    /**
     * All three ids are required; enforcementPointPath and source are optional and set on the
     * returned invocation.
     */
    GetInvocation get(String tier0Id, String localeServiceId, String serviceId);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyIpsecVpnIkeServiceSummary> {
        GetInvocation enforcementPointPath(String enforcementPointPath);
        GetInvocation source(String source);
    }
}
