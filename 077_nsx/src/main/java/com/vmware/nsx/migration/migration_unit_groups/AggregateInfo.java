/*
 * Declares the client contract for fetching aggregate information about migration unit groups.
 * list() gives a ListInvocation whose setters each return the same invocation, so optional query
 * values can be chained before the inherited invoke runs the call.
 */
package com.vmware.nsx.migration.migration_unit_groups;

import com.vmware.nsx.model.MigrationUnitGroupAggregateInfoListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Retrieves aggregate information of migration unit groups.
 */
public interface AggregateInfo extends Service, AggregateInfoTypes, CompletionStageService {

    /**
     * Get Aggregate Info of Migration Unit Groups
     */
    public ListInvocation list();


    /**
     * Each setter fills one optional query value and returns the invocation so calls can be
     * chained; invoking it yields a MigrationUnitGroupAggregateInfoListResult.
     */
    interface ListInvocation extends Invocable<MigrationUnitGroupAggregateInfoListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
        public ListInvocation summary(Boolean summary);
        public ListInvocation sync(Boolean sync);
        public ListInvocation componentType(String componentType);
    }
}
