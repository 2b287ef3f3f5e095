package com.vmware.nsx_policy.infra.realized_state;

import com.vmware.nsx_policy.model.VirtualMachineListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * List detected but not associated vm instances.
 */
public interface UnassociatedVirtualMachines extends Service, UnassociatedVirtualMachinesTypes, CompletionStageService {

    /**
     * Each setter returns this same invocation, so calls can be chained before invoke; every
     * parameter may be left out.
     */
    public interface ListInvocation extends Invocable<VirtualMachineListResult> {

        /**
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by
         * current result page) (optional)
         * @return handle to the service call
         */
        public ListInvocation cursor(String cursor);

        /**
         * @param enforcementPointPath Realized Entities Filter by enforcement point path. (optional)
         * @return handle to the service call
         */
        public ListInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion in result
         * set (optional)
         * @return handle to the service call
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * @param includedFields Comma separated list of fields that should be included in query
         * result. Valid attribute path syntax should be used to identify the fields. (optional)
         * @return handle to the service call
         */
        public ListInvocation includedFields(String includedFields);

        /**
         * @param pageSize Maximum number of results to return in this page (server may return
         * fewer) (optional)
         * @return handle to the service call
         */
        public ListInvocation pageSize(Long pageSize);

        /**
         * @param sortAscending Boolean true if ascending, false if descending order (optional)
         * @return handle to the service call
         */
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * @param sortBy Field to sort by (optional)
         * @return handle to the service call
         */
        public ListInvocation sortBy(String sortBy);

    }


    /**
     * List all detected but not associated vm instances
     *
     * @return com.vmware.nsx_policy.model.VirtualMachineListResult
     *         Paginated list of virtual machine
     * @com.vmware.vapi.std.errors.InvalidRequest
     *         Bad Request, Precondition Failed
     * @com.vmware.vapi.std.errors.TimedOut
     *         Request Timeout
     * @com.vmware.vapi.std.errors.Unauthorized
     *         Forbidden
     * @com.vmware.vapi.std.errors.ServiceUnavailable
     *         Service Unavailable
     * @com.vmware.vapi.std.errors.InternalServerError
     *         Internal Server Error
     * @com.vmware.vapi.std.errors.NotFound
     *         Not Found
     */
    public UnassociatedVirtualMachines.ListInvocation list();

}
