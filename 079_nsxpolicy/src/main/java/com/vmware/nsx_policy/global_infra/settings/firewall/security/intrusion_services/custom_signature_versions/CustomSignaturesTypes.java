/*
 * Declares three string constants: two list-include values, PREVIEW_CUSTOM_SIGNATURES and
 * CUSTOM_SIGNATURES, and the vAPI service identifier of the custom signatures service.
 */
package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.custom_signature_versions;

public interface CustomSignaturesTypes {
    String LIST_INCLUDE_PREVIEW_CUSTOM_SIGNATURES = "PREVIEW_CUSTOM_SIGNATURES";
    String LIST_INCLUDE_CUSTOM_SIGNATURES = "CUSTOM_SIGNATURES";
    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.custom_signature_versions.custom_signatures";
}
