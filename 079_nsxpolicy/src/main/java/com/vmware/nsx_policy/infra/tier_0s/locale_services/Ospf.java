package com.vmware.nsx_policy.infra.tier_0s.locale_services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Ospf extends Service, OspfTypes, CompletionStageService {

    /**
     * No delete and no override here. All three operations return an OspfRoutingConfig, patch
     * included, whereas BGP patch returns nothing.
     */
    GetInvocation get(String tier0Id, String localeServiceId);

    PatchInvocation patch(String tier0Id, String localeServiceId, com.vmware.nsx_policy.model.OspfRoutingConfig ospfRoutingConfig);

    UpdateInvocation update(String tier0Id, String localeServiceId, com.vmware.nsx_policy.model.OspfRoutingConfig ospfRoutingConfig);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.OspfRoutingConfig> {
    }

    interface PatchInvocation extends Invocable<com.vmware.nsx_policy.model.OspfRoutingConfig> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.OspfRoutingConfig> {
    }
}
