/*
 * Provides the service identifier string inherited by Status through this interface.
 */
package com.vmware.esx.health.hosts.perspectives.initialization;

public interface StatusTypes {
    /**
     * Service ID.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.health.hosts.perspectives.initialization.status";
}
