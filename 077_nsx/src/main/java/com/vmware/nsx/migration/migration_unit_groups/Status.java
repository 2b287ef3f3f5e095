/*
 * Declares the client contract for listing migration unit status within one group. list takes the
 * group id and returns a ListInvocation whose optional paging, sorting and error filters chain
 * before the inherited invoke runs.
 */
package com.vmware.nsx.migration.migration_unit_groups;

import com.vmware.nsx.model.MigrationUnitStatusListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Retrieves the status of migration units in a migration unit group.
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * Retrieves status of migration units
     */
    public ListInvocation list(String groupId);


    /**
     * Each setter returns the invocation so calls chain; hasErrors is the only filter that the
     * aggregate info list lacks.
     */
    interface ListInvocation extends Invocable<MigrationUnitStatusListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation hasErrors(Boolean hasErrors);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }
}
