/*
 * Declares the service identifier; DpdProfilesStub passes the same literal to Stub.
 */
package com.vmware.nsx.vpn.ipsec;

public interface DpdProfilesTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.vpn.ipsec.dpd_profiles";

}
