package com.vmware.nsx.cluster.node.services.manager;

/**
 *  Class that defines the complex types associated with the service.
 */
public interface StatusTypes {

    /** Definition of the service's identifier */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster.node.services.manager.status";
}
