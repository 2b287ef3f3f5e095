/*
 * Holds the service identifier string, the same one AirgappedAutoUpdateErrorsStub passes as its
 * InterfaceIdentifier.
 */
package com.vmware.nsx_global_policy.global_infra.settings.firewall.security.intrusion_services.signatures;

public interface AirgappedAutoUpdateErrorsTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_global_policy.global_infra.settings.firewall.security.intrusion_services.signatures.airgapped_auto_update_errors";
}
