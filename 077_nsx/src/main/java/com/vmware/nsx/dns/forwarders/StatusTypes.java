/*
 * Gives the vAPI service id matching the string StatusStub binds to.
 */
package com.vmware.nsx.dns.forwarders;

public interface StatusTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.dns.forwarders.status";

}
