/*
 * Holds the relays service id string, the same one RelaysStub binds to.
 */
package com.vmware.nsx.dhcp;

public interface RelaysTypes {
    String _VAPI_SERVICE_ID = "com.vmware.nsx.dhcp.relays";
}
