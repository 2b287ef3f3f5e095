package com.vmware.nsx_policy.global_infra.tier_1s;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface LocaleServices extends Service, LocaleServicesTypes, CompletionStageService {

    /**
     * tier1Id fills the only input field, tier1_id; the returned invocation has no options to set.
     */
    ListInvocation list(String tier1Id);

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.LocaleServicesListResult> {
    }
}
