package com.vmware.nsx_policy.infra.tier_1s.locale_services.ipsec_vpn_services.sessions;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Statistics extends Service, StatisticsTypes, CompletionStageService {

    /**
     * The action is a required argument. The enforcement point path is the only optional setting.
     */
    CreateInvocation create(String tier1Id, String localeServiceId, String serviceId, String sessionId, String action);

    GetInvocation get(String tier1Id, String localeServiceId, String serviceId, String sessionId);

    interface CreateInvocation extends Invocable<Void> {
        CreateInvocation enforcementPointPath(String enforcementPointPath);
    }

    /**
     * The enforcement point path and source are optional and set on the invocation before it is
     * invoked.
     */
    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.AggregateIPSecVpnSessionStatistics> {
        GetInvocation enforcementPointPath(String enforcementPointPath);
        GetInvocation source(String source);
    }
}
