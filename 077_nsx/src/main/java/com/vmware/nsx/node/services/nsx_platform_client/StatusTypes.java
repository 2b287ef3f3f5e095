/*
 * Holds the service ID string StatusStub uses to build its interface identifier.
 */
package com.vmware.nsx.node.services.nsx_platform_client;

public interface StatusTypes {
   

    // Service ID
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.node.services.nsx_platform_client.status";

}
