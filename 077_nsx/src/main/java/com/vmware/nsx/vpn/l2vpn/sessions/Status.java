package com.vmware.nsx.vpn.l2vpn.sessions;

import com.vmware.nsx.model.L2VPNSessionStatus;
import com.vmware.vapi.bindings.Invocable;

/**
 * The ``Status`` interface provides methods to get VPN L2 session status
 */
public interface Status extends com.vmware.vapi.bindings.Service, StatusTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Interface representing the data and metadata structure for a particular operation. The
     * operation is executed in two stages: stage 1 creates a method invocation 
     * (this interface) and assigns values to its parameters, 
     * stage 2 invokes the operation on the target object.
     */
    public static interface GetInvocation extends Invocable<L2VPNSessionStatus> {

        /**
         * Sets the source of the status: realtime or cached.
         * 
         * @param source Source of the status
         */
        @Deprecated
        public GetInvocation source(String source);
    }

    /**
     * Get the status of the session
     */
    @Deprecated
    public GetInvocation get(String sessionId);
}
