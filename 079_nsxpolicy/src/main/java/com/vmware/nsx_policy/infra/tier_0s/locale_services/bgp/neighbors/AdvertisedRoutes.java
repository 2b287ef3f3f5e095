package com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface AdvertisedRoutes extends Service, AdvertisedRoutesTypes, CompletionStageService {
}
