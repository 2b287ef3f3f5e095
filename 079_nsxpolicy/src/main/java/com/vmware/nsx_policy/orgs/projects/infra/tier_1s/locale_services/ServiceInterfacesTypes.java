package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services;

/**
 * The service id of the "com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.service_interfaces" service and the values of its enumerated parameters.
 */
public interface ServiceInterfacesTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.service_interfaces";
}
