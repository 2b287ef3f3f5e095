package com.vmware.nsx.loadbalancer;

/**
 * Interface representing the services service types.
 */
public interface ServicesTypes {

    /**
     * Identifier representing the services service type.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.loadbalancer.services";

}
