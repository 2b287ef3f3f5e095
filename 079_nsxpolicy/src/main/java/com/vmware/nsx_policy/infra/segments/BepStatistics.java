package com.vmware.nsx_policy.infra.segments;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface BepStatistics extends Service, BepStatisticsTypes, CompletionStageService {

    /**
     * Both arguments are required; the enforcement point path is set through the optional setter.
     */
    GetInvocation get(String segmentId, String bridgeProfilePath);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.BridgeEndpointStatistics> {
        GetInvocation enforcementPointPath(String enforcementPointPath);
    }
}
