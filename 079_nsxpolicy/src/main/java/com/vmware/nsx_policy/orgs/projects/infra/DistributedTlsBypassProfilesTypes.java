/*
 * Holds the service identifier string, identical to the one the stub registers.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

public interface DistributedTlsBypassProfilesTypes {
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.distributed_tls_bypass_profiles";
    
}
