/*
 * Client contract for managing migration unit groups: listing, creating, reading, updating and
 * deleting groups, adding migration units to a group, and reordering. Each operation method takes
 * its required arguments directly and returns an invocation object. Optional arguments are set on
 * that object's fluent setters before it is invoked, and the Invocable type parameter gives the
 * result type.
 */
package com.vmware.nsx.migration;

import com.vmware.nsx.model.MigrationUnitGroup;
import com.vmware.nsx.model.MigrationUnitGroupListResult;
import com.vmware.nsx.model.MigrationUnitList;
import com.vmware.nsx.model.ReorderMigrationRequest;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface MigrationUnitGroups extends Service, MigrationUnitGroupsTypes, CompletionStageService {

    public abstract ListInvocation list();
    public abstract CreateInvocation create(MigrationUnitGroup migrationUnitGroup);
    public abstract DeleteInvocation delete(String groupId);
    public abstract GetInvocation get(String groupId);
    public abstract AddMigrationUnitsInvocation addMigrationUnits(String groupId, MigrationUnitList migrationUnitList);
    public abstract ReorderInvocation reorder(String groupId, ReorderMigrationRequest reorderMigrationRequest);
    public abstract UpdateInvocation update(String groupId, MigrationUnitGroup migrationUnitGroup);

    /**
     * Every setter is optional and returns the same invocation for chaining. The settings match
     * the eight optional list input fields declared in MigrationUnitGroupsDefinitions.
     */
    public interface ListInvocation extends Invocable<MigrationUnitGroupListResult> {
        public ListInvocation componentType(String componentType);
        public ListInvocation cursor(String cursor);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
        public ListInvocation summary(Boolean summary);
        public ListInvocation sync(Boolean sync);

    }
    public interface CreateInvocation extends Invocable<MigrationUnitGroup> {

    }
    /**
     * Void result because delete produces no response value, matching the VoidType output declared
     * for it; reorder below works the same way.
     */
    public interface DeleteInvocation extends Invocable<Void> {

    }
    public interface GetInvocation extends Invocable<MigrationUnitGroup> {
        public GetInvocation summary(Boolean summary);

    }
    public interface AddMigrationUnitsInvocation extends Invocable<MigrationUnitList> {

    }
    public interface ReorderInvocation extends Invocable<Void> {

    }
    public interface UpdateInvocation extends Invocable<MigrationUnitGroup> {

    }

}
