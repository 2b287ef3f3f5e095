package com.vmware.nsx.cluster.nodes;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface StatusTypes {

    /**
     * The stub builds its interface id from this value, so changing it changes which service the
     * calls address.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster.nodes.status";
}
