package com.vmware.nsx.vpn.ipsec;

/**
 * The service id of the "com.vmware.nsx.vpn.ipsec.sessions" service and the values of its enumerated parameters.
 */
public interface SessionsTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.vpn.ipsec.sessions";
}
