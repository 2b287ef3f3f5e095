package com.vmware.nsx_policy.infra.tier_1s.segments;

import com.vmware.nsx_policy.model.InterfaceDADState;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service contract for reading an interface DAD state on a tier-1 gateway segment.
 */
public interface GatewayInterfaceDadState extends
        Service,
        GatewayInterfaceDadStateTypes ,
        CompletionStageService {
    /**
     * Optional parameters for get; when they are not called, the fields stay unset in the request.
     */
    public static interface GetInvocation
            extends Invocable<InterfaceDADState> {
        /**
         * Enforcement Point Path.
         *
         * @param enforcementPointPath Enforcement Point Path.
         */
        public GetInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * Source for getting latest dad info.
         *
         * @param source Source for getting latest dad info.
         */
        public GetInvocation source(String source);
    }

    /**
     * Read gateway interface dad state for a Tier-1 gateway segment interface
     *
     * @param tier1Id Identifier for the tier-1 (required)
     * @param segmentId Identifier for the segment
     * (required)
     */
    public GetInvocation get(String tier1Id, String segmentId);

}
