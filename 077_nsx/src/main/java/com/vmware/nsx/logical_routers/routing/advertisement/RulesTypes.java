package com.vmware.nsx.logical_routers.routing.advertisement;

/**
 * _VAPI_SERVICE_ID must equal the interface id string passed in RulesStub's constructor.
 */
public interface RulesTypes {
    /**
     * The fully qualified service identifier
     */
    static final String _VAPI_SERVICE_ID = "com.vmware.nsx.logical_routers.routing.advertisement.rules";

}
