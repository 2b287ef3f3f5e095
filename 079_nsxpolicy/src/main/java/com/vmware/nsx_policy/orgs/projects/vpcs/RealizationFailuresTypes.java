package com.vmware.nsx_policy.orgs.projects.vpcs;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface RealizationFailuresTypes {

    /**
     * Same naming form: package name plus realization_failures.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.vpcs.realization_failures";
}
