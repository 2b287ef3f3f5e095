package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.signature_versions;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface SignaturesTypes {

    /**
     * Service id for the signatures under one signature version; it is the longest dotted path
     * here.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.signature_versions.signatures";
}
