package com.vmware.nsx.migration.migration_unit_groups;

/**
 * Service id that MigrationUnitStub uses to build its interface and method identifiers.
 */
public interface MigrationUnitTypes {

    /**
     * The fully qualified interface name {@link MigrationUnit}
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.migration.migration_unit_groups.migration_unit";
}
