/*
 * Declares the vAPI service identifier constant for distributed TLS config profiles.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

public interface DistributedTlsConfigProfilesTypes {
    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.distributed_tls_config_profiles";

}
