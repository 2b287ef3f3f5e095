package com.vmware.nsx_policy.infra.tier_0s.locale_services.interfaces;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface DadState extends Service, DadStateTypes, CompletionStageService {

    /**
     * All three ids are required. enforcementPointPath is the only optional field and must be set
     * before invoke.
     */
    GetInvocation get(String tier0Id, String localeServiceId, String interfaceId);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.InterfaceDADState> {
        GetInvocation enforcementPointPath(String enforcementPointPath);
    }
}
