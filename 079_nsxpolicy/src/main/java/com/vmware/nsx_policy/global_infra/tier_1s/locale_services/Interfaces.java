package com.vmware.nsx_policy.global_infra.tier_1s.locale_services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Interfaces extends Service, InterfacesTypes, CompletionStageService {

    /**
     * arg1 is sent as the required input field named "arg1"; only cursor is optional.
     */
    ListInvocation list(String tier1Id, String arg1);

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.Tier1InterfaceListResult> {
        ListInvocation cursor(String cursor);
    }
}
