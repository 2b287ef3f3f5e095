/*
 * Empty holder class that declares no struct definitions.
 */
package com.vmware.nsx_policy.global_infra.domains.groups.members;

public class StructDefinitions {
}
