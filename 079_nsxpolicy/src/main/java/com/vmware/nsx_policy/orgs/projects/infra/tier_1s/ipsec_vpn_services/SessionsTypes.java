/*
 * Declares one constant: the sessions service identifier, which SessionsStub also passes to Stub.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.ipsec_vpn_services;

public interface SessionsTypes {

 public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.tier_1s.ipsec_vpn_services.sessions";

}
