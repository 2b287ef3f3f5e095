package com.vmware.nsx_policy.global_infra.tier_1s.segments.ports;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface State extends Service, StateTypes, CompletionStageService {

    GetInvocation get(String tier1Id, String segmentId, String portId);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.SegmentPortState> {
        /**
         * Both setters are optional. A get with only the three ids sends neither field.
         */
        GetInvocation enforcementPointPath(String enforcementPointPath);
        GetInvocation source(String source);
    }
}
