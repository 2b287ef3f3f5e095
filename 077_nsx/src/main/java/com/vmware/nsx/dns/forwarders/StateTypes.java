/*
 * Gives the vAPI service id matching the string StateStub binds to.
 */
package com.vmware.nsx.dns.forwarders;

public interface StateTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.dns.forwarders.state";

}
