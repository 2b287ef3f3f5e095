package com.vmware.nsx.migration;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface MigrationUnitGroupsStatusTypes {

    /**
     * Service id that every method id of this service is paired with.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.migration.migration_unit_groups_status";
}
