package com.vmware.nsx;

/**
 * The interface declares only constants.
 */
public interface LatencyProfilesTypes {

    /**
     * Identifier of the service in <tt>Vapi context</tt>.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.latency_profiles";
}
