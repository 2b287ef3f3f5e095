/*
 * Service identifier string, identical to the one the DPD profiles stub binds.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

public interface IpsecVpnDpdProfilesTypes {
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.ipsec_vpn_dpd_profiles";
}
