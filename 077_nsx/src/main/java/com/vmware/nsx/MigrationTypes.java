package com.vmware.nsx;

/**
 * Holds the identifier of the migration service.
 */
public interface MigrationTypes {
    /**
     * MigrationStub builds its interface id, and so every method id, from this value.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.migration";
}
