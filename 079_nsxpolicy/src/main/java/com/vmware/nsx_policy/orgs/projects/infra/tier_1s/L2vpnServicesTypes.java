package com.vmware.nsx_policy.orgs.projects.infra.tier_1s;

/**
 * Data types for the com.vmware.nsx_policy.orgs.projects.infra.tier_1s.l2vpn_services service.
 */
public interface L2vpnServicesTypes {
    /**
     * Must equal the interface identifier the stub passes to its base constructor, or calls are
     * addressed to another service.
     */
    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.tier_1s.l2vpn_services";
}
