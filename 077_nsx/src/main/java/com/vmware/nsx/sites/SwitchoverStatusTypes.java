/*
 * Holds the service identifier string for the switchover status service.
 */
package com.vmware.nsx.sites;

public interface SwitchoverStatusTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.sites.switchover_status";
}
