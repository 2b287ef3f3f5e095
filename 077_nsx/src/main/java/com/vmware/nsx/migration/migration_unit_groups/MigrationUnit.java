package com.vmware.nsx.migration.migration_unit_groups;

import com.vmware.nsx.model.ReorderMigrationRequest;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for migration units within a migration unit group.
 */


public interface MigrationUnit extends Service, MigrationUnitTypes, CompletionStageService {

    /**
     * Reorder a Migration Unit within a group.
     *
     * @param groupId (required)
     * @param migrationUnitId (required)
     * @param reorderMigrationRequest The configuration of the reordering
     *   request.  (required)
     */
    public ReorderInvocation reorder(String groupId, String migrationUnitId,
                                  ReorderMigrationRequest reorderMigrationRequest
                                  );


    /**
     * reorder has no optional parameters, so this invocation has no setters. Everything is fixed
     * by the three arguments to reorder, and the result is Void.
     */
    interface ReorderInvocation extends Invocable<Void> {
    }
}
