package com.vmware.nsx_policy.infra.site;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface OffboardingStatusTypes {

    /**
     * Id of the offboarding_status service under site. The package is site, not sites.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.site.offboarding_status";
}
