package com.vmware.nsx_policy.orgs.projects.infra.domains.groups;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface DistributedTlsConfigProfileBindingMapsTypes {

    /**
     * Names the service for the vAPI runtime. It is the package path plus the service name in
     * snake case.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.domains.groups.distributed_tls_config_profile_binding_maps";
}
