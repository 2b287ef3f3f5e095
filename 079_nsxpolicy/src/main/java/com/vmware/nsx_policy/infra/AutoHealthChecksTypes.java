package com.vmware.nsx_policy.infra;

/**
 * Holds the service id shared by the stub, which builds its interface identifier from the same
 * string.
 */
public interface AutoHealthChecksTypes {
    /**
     * Service name in vAPI metadata.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.auto_health_checks";
}
