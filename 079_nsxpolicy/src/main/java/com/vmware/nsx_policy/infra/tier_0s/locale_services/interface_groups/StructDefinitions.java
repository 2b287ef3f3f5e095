/*
 * Holds no struct definitions, since the class body is empty.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services.interface_groups;

public class StructDefinitions {
}
