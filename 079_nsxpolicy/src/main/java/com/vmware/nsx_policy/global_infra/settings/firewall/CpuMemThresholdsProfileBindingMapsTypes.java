package com.vmware.nsx_policy.global_infra.settings.firewall;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface CpuMemThresholdsProfileBindingMapsTypes {

    /**
     * Service id for the threshold binding maps; it must stay distinct from the profiles id in the
     * same package.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.settings.firewall.cpu_mem_thresholds_profile_binding_maps";
}
