package com.vmware.nsx.migration;

import com.vmware.nsx.model.MigrationUnit;
import com.vmware.nsx.model.MigrationUnitListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface MigrationUnits extends Service, MigrationUnitsTypes, CompletionStageService {

    /**
     * Get migration unit by id.
     *
     * @param migrationUnitId Migration Unit Id
     * @return Invocation to invoke the operation.
     */
    public GetInvocation get(String migrationUnitId);

    /**
     * Returns list of migration unit objects.
     *
     * @return Invocation to invoke the operation.
     */
    public ListInvocation list();


    /**
     * Builder-style interface for invoking operation {@code get}.
     */
    public interface GetInvocation extends Invocable<MigrationUnit> {
    }

    /**
     * Builder-style interface for invoking operation {@code list}.
     */
    public interface ListInvocation extends Invocable<MigrationUnitListResult> {

        /**
         * @param componentType component_type (optional parameter).
         * @return This invocation builder. 
         */
        public ListInvocation componentType(String componentType);

        /**
         * @param currentVersion current_version (optional parameter).
         * @return This invocation builder. 
         */
        public ListInvocation currentVersion(String currentVersion);

        /**
         * @param cursor cursor (optional parameter).
         * @return This invocation builder. 
         */
        public ListInvocation cursor(String cursor);

        /**
         * @param groupId group_id (optional parameter).
         * @return This invocation builder. 
         */
        public ListInvocation groupId(String groupId);

        /**
         * @param hasWarnings has_warnings (optional parameter).
         * @return This invocation builder. 
         */
        public ListInvocation hasWarnings(Boolean hasWarnings);

        /**
         * @param includedFields included_fields (optional parameter).
         * @return This invocation builder. 
         */
        public ListInvocation includedFields(String includedFields);

        /**
         * @param metadata metadata (optional parameter).
         * @return This invocation builder. 
         */
        public ListInvocation metadata(String metadata);

        /**
         * @param migrationUnitType migration_unit_type (optional parameter).
         * @return This invocation builder. 
         */
        public ListInvocation migrationUnitType(String migrationUnitType);

        /**
         * @param pageSize page_size (optional parameter).
         * @return This invocation builder. 
         */
        public ListInvocation pageSize(Long pageSize);

        /**
         * @param sortAscending sort_ascending (optional parameter).
         * @return This invocation builder. 
         */
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * @param sortBy sort_by (optional parameter).
         * @return This invocation builder. 
         */
        public ListInvocation sortBy(String sortBy);
    }
}
