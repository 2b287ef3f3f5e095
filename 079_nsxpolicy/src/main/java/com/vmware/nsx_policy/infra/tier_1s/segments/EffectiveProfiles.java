package com.vmware.nsx_policy.infra.tier_1s.segments;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface EffectiveProfiles extends Service, EffectiveProfilesTypes, CompletionStageService {

    /**
     * Both ids are required. The enforcement point path is the only optional input, set through
     * the returned invocation.
     */
    GetInvocation get(String tier1Id, String segmentId);

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.EffectiveProfilesResponse> {
        /**
         * Optional and chainable. It feeds the enforcement_point_path field, which the input
         * struct wraps in OptionalType.
         */
        GetInvocation enforcementPointPath(String enforcementPointPath);
    }
}
