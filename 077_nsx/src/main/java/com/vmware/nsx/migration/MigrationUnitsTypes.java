package com.vmware.nsx.migration;

/**
 * APIs for migration units
 */
public interface MigrationUnitsTypes {
    /**
     * This must equal the InterfaceIdentifier string used by MigrationUnitsStub.
     */
    public static final String _VAPI_SERVICE_ID="com.vmware.nsx.migration.migration_units";
}
