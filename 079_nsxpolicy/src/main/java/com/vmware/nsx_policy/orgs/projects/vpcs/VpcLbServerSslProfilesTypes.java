package com.vmware.nsx_policy.orgs.projects.vpcs;

/**
 * Constants for {@link VpcLbServerSslProfiles}
 */
public interface VpcLbServerSslProfilesTypes {
    /**
     * VAPI service ID
     */
    static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lb_server_ssl_profiles";
}
