package com.vmware.nsx_policy.infra;

/**
 * <p>This interface contains definitions for inner classes or structures and/or
 * enumerations which will be used in the service interface.</p>
 */
public interface DistributedTlsBypassProfilesTypes {
    /**
     * Must equal the interface id used by the stub's constructor so the stub and its definitions
     * name the same service.
     */
    static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.distributed_tls_bypass_profiles";
}
