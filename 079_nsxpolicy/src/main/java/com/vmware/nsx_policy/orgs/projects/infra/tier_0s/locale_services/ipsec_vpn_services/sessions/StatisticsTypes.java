package com.vmware.nsx_policy.orgs.projects.infra.tier_0s.locale_services.ipsec_vpn_services.sessions;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface StatisticsTypes {

    /**
     * The id is the package path ending in the snake-case service name.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.tier_0s.locale_services.ipsec_vpn_services.sessions.statistics";
}
