package com.vmware.esx.settings.inventory.reports.transition_summary;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * <i>Provides ready to consume reports for hosts
 * </i>
 */
public interface Hosts extends Service, HostsTypes, CompletionStageService {

    /**
     * <i>Retrieve report for hosts.</i>
     *
     * @param spec Spec to specify the summary details of hosts needed. <span class="param">spec</span> is required
     * @return GetInvocation to invoke operation with other optional parameters
     */
    GetInvocation get(HostsTypes.GetParams spec);



    /**
     * Interface that enables invocation of the corresponding operation with other optional parameters.
     */
    interface GetInvocation extends Invocable<HostsTypes.Info> {

        //
        // invocation enablers for optional fields
        //

        /**
         * Set the optional parameter <span class="param">filter</span>.
         */
        GetInvocation filter( HostsTypes.FilterSpec filter);

        /**
         * Set the optional parameter <span class="param">iterate</span>.
         */
        GetInvocation iterate( HostsTypes.IterationSpec iterate);

        /**
         * Set the optional parameter <span class="param">sort</span>.
         */
        GetInvocation sort( HostsTypes.SortCriteria sort);

    }
}
