/*
 * Holds the service id string that the IKE profile stub builds its interface identifier from.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

public interface IpsecVpnIkeProfilesTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.ipsec_vpn_ike_profiles";

}
