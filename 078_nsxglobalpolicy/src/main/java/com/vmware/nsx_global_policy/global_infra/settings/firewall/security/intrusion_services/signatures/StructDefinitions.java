/*
 * Declares no members and holds no struct type definitions.
 */
package com.vmware.nsx_global_policy.global_infra.settings.firewall.security.intrusion_services.signatures;

public class StructDefinitions {
}
