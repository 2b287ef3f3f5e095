package com.vmware.nsx_policy.orgs.projects.infra.tier_1s;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface ArpProxiesTypes {

    /**
     * ArpProxies extends this interface and inherits this id.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.tier_1s.arp_proxies";
}
