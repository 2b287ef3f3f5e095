package com.vmware.nsx.migration;

/**
 * APIs for migration units stats
 */
public interface MigrationUnitsStatsTypes {
    /**
     * This must equal the InterfaceIdentifier string used by MigrationUnitsStatsStub.
     */
    public static final String _VAPI_SERVICE_ID="com.vmware.nsx.migration.migration_units_stats";
}
