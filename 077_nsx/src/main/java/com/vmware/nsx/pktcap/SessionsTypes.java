package com.vmware.nsx.pktcap;

/**
 * The service id of the "com.vmware.nsx.pktcap.sessions" service and the values of its enumerated parameters.
 */
public interface SessionsTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.pktcap.sessions";
}
