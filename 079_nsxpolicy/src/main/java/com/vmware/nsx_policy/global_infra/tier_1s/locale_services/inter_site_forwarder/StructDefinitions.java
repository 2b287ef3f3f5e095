/*
 * An empty holder for struct type definitions: the class declares no members.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.locale_services.inter_site_forwarder;

public class StructDefinitions {

}
