package com.vmware.nsx_policy.infra.realized_state.virtual_machines;

import com.vmware.nsx_policy.model.VirtualMachineTagsUpdate;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Returns information for how the tags are applied to virtual machines
 */
public interface Tags extends Service, TagsTypes, CompletionStageService {

    /**
     * Returns information for how the tags are applied to virtual machines.
     *
     * @param virtualMachineId Virtual Machine Identifier. (required)
     * @param virtualMachineTagsUpdate (required)
     * @return invocation to complete the request
     */
    CreateInvocation create(
            String virtualMachineId,
            VirtualMachineTagsUpdate virtualMachineTagsUpdate);
    /**
     * Invocation obtained from {@link #create(String, VirtualMachineTagsUpdate)}.
     */
    public interface CreateInvocation extends Invocable<Void> {
        /**
         * Opaque cursor to be used for getting next page of records.
         *
         * @return this invocation
         */
        CreateInvocation cursor(String cursor);

        /**
         * Path to the Enforcement Point.
         *
         * @return this invocation
         */
        CreateInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * If true, response will include objects marked for delete.
         *
         * @return this invocation
         */
        CreateInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * Comma separated list of fields that should be included in query result.
         *
         * @return this invocation
         */
        CreateInvocation includedFields(String includedFields);

        /**
         * Maximum number of results to return in this page.
         *
         * @return this invocation
         */
        CreateInvocation pageSize(Long pageSize);

        /**
         * Whether results are to be sorted in ascending or descending order.
         *
         * @return this invocation
         */
        CreateInvocation sortAscending(Boolean sortAscending);

        /**
         * Field by which results are to be sorted.
         *
         * @return this invocation
         */
        CreateInvocation sortBy(String sortBy);
    }
}
