package com.vmware.nsx.migration;

/**
 * Service id of these bindings. MigrationUnitGroupsStub repeats this string as its interface id,
 * so change both together.
 */
public interface MigrationUnitGroupsTypes {

    /**
     * Identifier of the vAPI service these bindings belong to.
     */
    String _VAPI_SERVICE_ID = "com.vmware.nsx.migration.migration_unit_groups";

}
