package com.vmware.nsx_policy.global_infra.tier_0s.dns_forwarder;

import com.vmware.nsx_policy.model.AggregateDNSForwarderStatus;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * DNS forwarder status service of a global Tier-0.
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * Interface representing the input parameters and execution methods for the
     * 'get' method call.
     */
    public interface GetInvocation extends Invocable<AggregateDNSForwarderStatus> { 

        /**
         * Sets the value for optional parameter 'enforcement_point_path'.
         * 
         * @param enforcementPointPath Value to be set.
         * @return Same invocable object with enforcementPointPath set.
         */
        public abstract GetInvocation enforcementPointPath(java.lang.String enforcementPointPath);
    }

    /**
     * Returns the DNS forwarder status of the given Tier-0.
     * 
     * @param tier0Id id
     * @return An invocation to set optional parameters on and invoke.
     */
    public abstract Status.GetInvocation get(java.lang.String tier0Id);

}
