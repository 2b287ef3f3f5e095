/*
 * Holds the service identifier string for the remote compatibility service.
 */
package com.vmware.nsx.sites.compatibility;

public interface RemoteTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.sites.compatibility.remote";
}
