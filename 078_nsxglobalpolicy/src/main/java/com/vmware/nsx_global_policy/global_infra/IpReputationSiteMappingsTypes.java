/*
 * Holds the service identifier string used when building stubs for this service.
 */
package com.vmware.nsx_global_policy.global_infra;

public interface IpReputationSiteMappingsTypes {
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_global_policy.global_infra.ip_reputation_site_mappings";
}
