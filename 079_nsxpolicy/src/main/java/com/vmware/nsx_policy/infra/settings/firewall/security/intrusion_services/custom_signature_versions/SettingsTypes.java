package com.vmware.nsx_policy.infra.settings.firewall.security.intrusion_services.custom_signature_versions;

/**
 * The service id of the "com.vmware.nsx_policy.infra.settings.firewall.security.intrusion_services.custom_signature_versions.settings" service and the values of its enumerated parameters.
 */
public interface SettingsTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.settings.firewall.security.intrusion_services.custom_signature_versions.settings";
}
