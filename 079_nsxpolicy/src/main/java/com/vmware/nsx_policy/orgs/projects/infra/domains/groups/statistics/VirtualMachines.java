package com.vmware.nsx_policy.orgs.projects.infra.domains.groups.statistics;

import com.vmware.nsx_policy.model.RealizedVirtualMachineListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * List of Realized Virtual Machines.
 */
public interface VirtualMachines extends Service, VirtualMachinesTypes, CompletionStageService {

    /**
     * List of Realized Virtual Machines.
     *
     * @param orgId Organization ID (required)
     * @param projectId Project ID (required)
     * @param domainId Domain ID (required)
     * @param groupId Group ID (required)
     */
    @Deprecated
    ListInvocation list(String orgId, String projectId, String domainId, String groupId);

    /**
     * Invocation for listing Realized Virtual Machines.
     */
    interface ListInvocation extends Invocable<RealizedVirtualMachineListResult> {
        /**
         * @param cursor Opaque cursor to be used for getting next page of records
         */
        @Deprecated
        ListInvocation cursor(String cursor);

        /**
         * Sent as the enforcement_point_path query parameter. It is optional in the input struct
         * and, like every member here, deprecated.
         */
        @Deprecated
        ListInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion
         * in result set
         */
        @Deprecated
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * @param includedFields Comma separated list of fields that should be included in query result
         */
        @Deprecated
        ListInvocation includedFields(String includedFields);

        /**
         * @param pageSize Maximum number of results to return in this page
         */
        @Deprecated
        ListInvocation pageSize(Long pageSize);

        /**
         * Sent as the sort_ascending query parameter. It is declared as an optional BooleanType in
         * the input struct.
         */
        @Deprecated
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * @param sortBy Field by which records are sorted
         */
        @Deprecated
        ListInvocation sortBy(String sortBy);
    }
}
