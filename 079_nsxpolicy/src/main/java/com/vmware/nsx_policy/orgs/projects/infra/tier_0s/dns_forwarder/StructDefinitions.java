/*
 * Empty holder class: this package defines no struct types here.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_0s.dns_forwarder;

public class StructDefinitions {

}
