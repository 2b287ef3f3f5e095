package com.vmware.nsx_policy.infra.segments;

import com.vmware.nsx_policy.model.BridgeEndpointStatus;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Status of bridge endpoint of given segment on specified enforcementpoint.
 * 
 * The module provides a CompletionStage based asynchronous programming model.
 */
public interface BepStatus extends Service, BepStatusTypes, CompletionStageService {

    /**
     * Status of bridge endpoint of given segment on specified enforcementpoint.
     * 
     * @param segmentId ID of the Segment (required)
     * @param bridgeProfilePath path for Bridge profile (required)
     * @return com.vmware.nsx_policy.model.BridgeEndpointStatus
     */
    GetInvocation get(String segmentId,
                      String bridgeProfilePath);

    /**
     * Interface that allows invoking "get" methods.
     * 
     * To invoke the method:
     * <ol>
     * <li>Obtain an invocation instance from the stub
     * <li>Use zero or more setter methods to set the optional input parameters
     * <li>Use the "invoke" methods to invoke the method
     * </ol>
     * 
     */
    public interface GetInvocation extends Invocable<BridgeEndpointStatus> {

        /**
         * Set value for optional "enforcement_point_path" parameter. Path
         * for enforcement point.
         * 
         * @param enforcementPointPath optional parameter
         * @return this invocation instance
         */
        public GetInvocation enforcementPointPath(String enforcementPointPath);

    }
}
