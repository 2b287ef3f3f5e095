package com.vmware.esx.settings.inventory.reports.transition_summary;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * <i>Provides ready to consume reports for clusters
 * </i>
 */
public interface Clusters extends Service, ClustersTypes, CompletionStageService {

    /**
     * <i>Retrieve report for clusters.</i>
     *
     * @param spec Spec to specify the summary details of clusters needed. <span class="param">spec</span> is required
     * @return GetInvocation to invoke operation with other optional parameters
     */
    GetInvocation get(ClustersTypes.GetParams spec);



    /**
     * Interface that enables invocation of the corresponding operation with other optional parameters.
     */
    interface GetInvocation extends Invocable<ClustersTypes.Info> {

        //
        // invocation enablers for optional fields
        //

        /**
         * Set the optional parameter <span class="param">filter</span>.
         */
        GetInvocation filter( ClustersTypes.FilterSpec filter);

        /**
         * Set the optional parameter <span class="param">iterate</span>.
         */
        GetInvocation iterate( ClustersTypes.IterationSpec iterate);

        /**
         * Set the optional parameter <span class="param">sort</span>.
         */
        GetInvocation sort( ClustersTypes.SortCriteria sort);

    }
}
