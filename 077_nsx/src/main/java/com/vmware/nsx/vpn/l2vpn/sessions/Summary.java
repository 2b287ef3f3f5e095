package com.vmware.nsx.vpn.l2vpn.sessions;

import com.vmware.nsx.model.L2VPNSessionSummary;
import com.vmware.vapi.bindings.Invocable;

/**
 * The ``Summary`` interface provides methods to get statistics summary for
 * VPN L2 sessions
 */
public interface Summary extends com.vmware.vapi.bindings.Service, SummaryTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Interface representing the data and metadata structure for a particular operation. The
     * operation is executed in two stages: stage 1 creates a method invocation 
     * (this interface) and assigns values to its parameters, 
     * stage 2 invokes the operation on the target object.
     */
    public static interface GetInvocation extends Invocable<L2VPNSessionSummary> {

        /**
         * Sets the source of the summary: realtime or cached.
         * 
         * @param source Source of the summary
         */
        @Deprecated
        public GetInvocation source(String source);
    }

    /**
     * Get L2 sessions statistics summary
     */
    @Deprecated
    public GetInvocation get();
}
