package com.vmware.nsx.fabric;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface ComputeCollectionsTypes {

    /**
     * Stubs build their interface identifier from this id, so each method id of the service rests
     * on it.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.fabric.compute_collections";
}
