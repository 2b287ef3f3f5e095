package com.vmware.nsx.cluster;

/**
 * The service id of the "com.vmware.nsx.cluster.restore" service and the values of its enumerated parameters.
 */
public interface RestoreTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster.restore";
}
