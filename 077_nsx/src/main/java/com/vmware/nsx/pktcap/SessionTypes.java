/*
 * Service id constant; SessionStub passes the same string to Stub.
 */
package com.vmware.nsx.pktcap;

public interface SessionTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.pktcap.session";
}
