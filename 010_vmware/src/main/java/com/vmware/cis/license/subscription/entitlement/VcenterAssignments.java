package com.vmware.cis.license.subscription.entitlement;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * APIs for retrieving license assignments to vCenter Servers
 */
public interface VcenterAssignments extends Service , VcenterAssignmentsTypes , CompletionStageService {


    /**
     * Unlike OverrideEntitlements, list is a plain Invocable and yields ListResult directly, not a
     * Task. filter is optional and is set before invoking.
     */
    public interface ListInvocation extends Invocable<ListResult> {

        /**
         * Specify the optional filter for querying license assignments.
         *
         * @param filter Filter specification.
         * @return ListInvocation's instance
         */
        ListInvocation filter(FilterSpec filter);

    }

    /**
     * Retrieves vCenter assignments.
     *
     * @return an invocation for listing vCenter assignments
     */
    public ListInvocation list();

}
