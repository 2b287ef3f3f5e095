/*
 * Declares the identifier string that IpsecVpnServicesStub also passes as its interface
 * identifier.
 */
package com.vmware.nsx_policy.orgs.projects.transit_gateways;

public interface IpsecVpnServicesTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.transit_gateways.ipsec_vpn_services";

}
