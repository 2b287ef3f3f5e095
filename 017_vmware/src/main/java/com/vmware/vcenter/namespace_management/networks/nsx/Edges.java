package com.vmware.vcenter.namespace_management.networks.nsx;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The {@code Edges} interface provides methods to query information about NSX
 * Edge clusters backing Supervisor networking.
 * 
 * The interface provides API to list all the NSX Edge clusters backing
 * Supervisor networking in a vCenter Server.
 */
public interface Edges extends Service, EdgesTypes, CompletionStageService {

    /**
     * Returns the summary information of NSX Edge clusters matching the
     * given filter spec.
     * 
     * If the filter spec is not specified or empty, returns a list of all
     * NSX Edge clusters.
     * 
     * @return List of all NSX Edge clusters matching the given filter.
     */
    public ListInvocation list();

    /**
     * If filter is never called, the list covers every NSX Edge cluster.
     */
    public interface ListInvocation extends Invocable<java.util.List<EdgesTypes.Summary>> { 
        /**
         * The method returns the invocation itself so that it can be chained before invoke.
         */
        public ListInvocation filter(EdgesTypes.FilterSpec filter);
    }

}
