/*
 * Declares a single read operation, getall, returning a MigrationUnitGroupStatusListResult. Its
 * invocation builder offers six optional fluent setters, for component type, paging cursor,
 * included fields, page size and sort order, each returning the builder for chaining before
 * invoke.
 */
package com.vmware.nsx.migration;

import com.vmware.nsx.model.MigrationUnitGroupStatusListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface MigrationUnitGroupsStatus extends Service, MigrationUnitGroupsStatusTypes, CompletionStageService {

    public abstract GetallInvocation getall();

    public interface GetallInvocation extends Invocable<MigrationUnitGroupStatusListResult> {
        public GetallInvocation componentType(String componentType);
        public GetallInvocation cursor(String cursor);
        public GetallInvocation includedFields(String includedFields);
        public GetallInvocation pageSize(Long pageSize);
        public GetallInvocation sortAscending(Boolean sortAscending);
        public GetallInvocation sortBy(String sortBy);

    }

}
