/*
 * Holds no struct definitions; the class body is empty.
 */
package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.gsm;

public class StructDefinitions {
}
