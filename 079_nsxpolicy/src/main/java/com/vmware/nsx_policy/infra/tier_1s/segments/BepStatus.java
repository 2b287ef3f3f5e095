/*
 * Declares the bep_status client contract. get() takes the three required identifiers and returns
 * an invocation. Its optional enforcementPointPath setter can be chained before invoke, which
 * yields a BridgeEndpointStatus.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments;

import com.vmware.nsx_policy.model.BridgeEndpointStatus;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Retrieves the status of a segment's bridge endpoint.
 */
public interface BepStatus extends Service, BepStatusTypes, CompletionStageService {

    public abstract GetInvocation get(String tier1Id, String segmentId,
                                      String bridgeProfilePath);

    public interface GetInvocation extends Invocable<BridgeEndpointStatus> {

        GetInvocation enforcementPointPath(String enforcementPointPath);
    }

}
