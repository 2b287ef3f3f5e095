/*
 * Holds the service identifier string, the same one VtisBundleStatusStub passes as its
 * InterfaceIdentifier.
 */
package com.vmware.nsx_global_policy.global_infra.settings.firewall.security.intrusion_services.signatures;

public interface VtisBundleStatusTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_global_policy.global_infra.settings.firewall.security.intrusion_services.signatures.vtis_bundle_status";
}
