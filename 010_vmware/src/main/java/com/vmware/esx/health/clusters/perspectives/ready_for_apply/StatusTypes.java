package com.vmware.esx.health.clusters.perspectives.ready_for_apply;

/**
 * The Status service can be used to obtain a status information about ready-for-apply issues in a cluster
 */
public interface StatusTypes {

    /**
     * Service ID for the service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.health.clusters.perspectives.ready_for_apply.status";
}
