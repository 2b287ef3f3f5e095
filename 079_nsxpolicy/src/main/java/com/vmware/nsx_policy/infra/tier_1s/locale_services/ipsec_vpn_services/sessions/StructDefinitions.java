/*
 * Declares an empty class, so no struct types are defined for this package.
 */
package com.vmware.nsx_policy.infra.tier_1s.locale_services.ipsec_vpn_services.sessions;

public class StructDefinitions {

}
