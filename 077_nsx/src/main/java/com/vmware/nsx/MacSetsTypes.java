/*
 * Holds the service id constant, the same string MacSetsStub uses as its interface identifier.
 */
package com.vmware.nsx;

public interface MacSetsTypes {
    String _VAPI_SERVICE_ID = "com.vmware.nsx.mac_sets";
}
