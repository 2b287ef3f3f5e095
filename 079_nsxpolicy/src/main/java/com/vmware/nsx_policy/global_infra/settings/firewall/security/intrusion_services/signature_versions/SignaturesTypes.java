package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.signature_versions;

/**
 * The service id of the "com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.signature_versions.signatures" service and the values of its enumerated parameters.
 */
public interface SignaturesTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.signature_versions.signatures";
}
