package com.vmware.nsx.loadbalancer;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface VirtualServersTypes {

    /**
     * Service id that every method id of this service is paired with.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.loadbalancer.virtual_servers";
}
