package com.vmware.nsx.migration.migration_unit_groups;

/**
 * Service id that AggregateInfoStub uses to build its interface and method identifiers.
 */
public interface AggregateInfoTypes {

    /**
     * The fully qualified interface name {@link AggregateInfo}
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.migration.migration_unit_groups.aggregate_info";
}
