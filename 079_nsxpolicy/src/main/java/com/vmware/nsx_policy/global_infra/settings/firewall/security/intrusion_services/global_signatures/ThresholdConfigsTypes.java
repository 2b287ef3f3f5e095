/*
 * Holds the vAPI service identifier for threshold configurations, the same string
 * ThresholdConfigsStub uses as its interface identifier.
 */
package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.global_signatures;

public interface ThresholdConfigsTypes {
    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.global_signatures.threshold_configs";
}
