package com.vmware.nsx;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface TransportNodeProfilesTypes {

    /**
     * Identifies this service to the API provider; the method ids of its operations are built from
     * this string, so it must be kept exactly as is.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_node_profiles";
}
