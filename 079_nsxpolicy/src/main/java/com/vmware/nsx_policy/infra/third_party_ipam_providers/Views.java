package com.vmware.nsx_policy.infra.third_party_ipam_providers;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Views extends Service, ViewsTypes, CompletionStageService {

    /**
     * providerInstanceId fills provider_instance_id. There are no optional inputs.
     */
    GetInvocation get(String providerInstanceId);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.IpamThirdPartyProviderViews> {
    }
}
