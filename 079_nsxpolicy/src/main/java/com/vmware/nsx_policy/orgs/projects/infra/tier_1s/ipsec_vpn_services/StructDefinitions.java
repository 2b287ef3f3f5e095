/*
 * An empty class that declares no fields, methods or nested types.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.ipsec_vpn_services;

public class StructDefinitions {
}
