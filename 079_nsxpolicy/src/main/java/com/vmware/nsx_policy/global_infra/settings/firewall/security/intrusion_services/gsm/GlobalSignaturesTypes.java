package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.gsm;

/**
 * _VAPI_SERVICE_ID must match the InterfaceIdentifier string passed in GlobalSignaturesStub; both
 * spell the same service name.
 */
public interface GlobalSignaturesTypes {

    /**
     * Service identifier used during registration with the API
     * Provider
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.gsm.global_signatures";

}
