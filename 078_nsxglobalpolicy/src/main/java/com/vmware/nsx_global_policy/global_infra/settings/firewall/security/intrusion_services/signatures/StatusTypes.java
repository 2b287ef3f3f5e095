/*
 * Holds the service identifier string that StatusStub also uses for its InterfaceIdentifier.
 */
package com.vmware.nsx_global_policy.global_infra.settings.firewall.security.intrusion_services.signatures;

public interface StatusTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_global_policy.global_infra.settings.firewall.security.intrusion_services.signatures.status";
}
