package com.vmware.nsx.serviceinsertion.services;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface ServiceInstancesTypes {

    /**
     * Service id; its last part is snake_case, not ServiceInstances.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.serviceinsertion.services.service_instances";
}
