/*
 * Declares an empty class with no fields, methods or struct types.
 */
package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.custom_signature_versions;

public class StructDefinitions {
}
