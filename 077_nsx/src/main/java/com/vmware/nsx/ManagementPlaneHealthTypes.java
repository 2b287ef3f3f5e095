/*
 * Holds the service id constant, identical to the interface identifier ManagementPlaneHealthStub
 * passes to Stub.
 */
package com.vmware.nsx;

public interface ManagementPlaneHealthTypes {
    String _VAPI_SERVICE_ID = "com.vmware.nsx.management_plane_health";
}
