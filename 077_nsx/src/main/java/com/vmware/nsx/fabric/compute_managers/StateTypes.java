package com.vmware.nsx.fabric.compute_managers;

/**
 * The service id of the "com.vmware.nsx.fabric.compute_managers.state" service and the values of its enumerated parameters.
 */
public interface StateTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.fabric.compute_managers.state";
}
