package com.vmware.nsx_policy.infra.domains.groups.group_monitoring_profile_binding_maps;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface MirrorStackStatusTypes {

    /**
     * The package path, including group_monitoring_profile_binding_maps, followed by
     * mirror_stack_status.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.domains.groups.group_monitoring_profile_binding_maps.mirror_stack_status";
}
