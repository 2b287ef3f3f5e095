package com.vmware.vcenter.namespace_management.networks.nsx;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The {@code DistributedSwitches} interface provides methods to query
 * information about Distributed Switches present in a vCenter Server.
 * 
 * The interface provides API to list all the Distributed Switches in a vCenter
 * Server.
 */
public interface DistributedSwitches extends Service, DistributedSwitchesTypes, CompletionStageService {

    /**
     * Returns the summary information of Distributed Switches matching
     * the given filter spec.
     * 
     * If the filter spec is not specified or empty, returns a list of all
     * Distributed Switches.
     * 
     * @return List of all Distributed Switches matching the given filter.
     */
    public ListInvocation list();

    /**
     * The filter is optional; invoking without it asks for every switch.
     */
    public interface ListInvocation extends Invocable<java.util.List<DistributedSwitchesTypes.Summary>> { 
        /**
         * The method returns the same invocation so that calls can be chained before invoke.
         */
        public ListInvocation filter(DistributedSwitchesTypes.FilterSpec filter);
    }

}
