package com.vmware.esx.health.clusters.perspectives.planned_maintenance;

/**
 * The Status service can be used to obtain a status information about planned-maintenance issues in a cluster
 */
public interface StatusTypes {

    /**
     * Service ID for the service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.health.clusters.perspectives.planned_maintenance.status";
}
