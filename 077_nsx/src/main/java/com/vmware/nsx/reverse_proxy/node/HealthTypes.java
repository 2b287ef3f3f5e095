package com.vmware.nsx.reverse_proxy.node;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface HealthTypes {

    /**
     * The service id that HealthStub gives to its interface identifier.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.reverse_proxy.node.health";
}
