package com.vmware.nsx_policy.infra;

/**
 * The type Distributed tls config profiles types.
 */
public interface DistributedTlsConfigProfilesTypes {

    /**
     * The constant _VAPI_SERVICE_ID.
     */
    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.distributed_tls_config_profiles";

}
