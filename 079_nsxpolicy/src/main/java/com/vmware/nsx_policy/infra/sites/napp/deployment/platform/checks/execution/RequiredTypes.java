package com.vmware.nsx_policy.infra.sites.napp.deployment.platform.checks.execution;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface RequiredTypes {

    /**
     * Service id for the required-checks execution service. A stub derives its interface
     * identifier from it.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sites.napp.deployment.platform.checks.execution.required";
}
