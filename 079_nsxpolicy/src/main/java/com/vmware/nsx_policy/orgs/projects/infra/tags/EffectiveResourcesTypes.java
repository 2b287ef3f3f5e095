package com.vmware.nsx_policy.orgs.projects.infra.tags;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface EffectiveResourcesTypes {

    /**
     * The id is this package's name followed by the snake-case service name.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.tags.effective_resources";
}
