package com.vmware.nsx.cluster;

/**
 * Holds constants shared by the node service interfaces.
 */
public interface NodeTypes {

    /**
     * Fully qualified service ID
     */
    static final String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster.node";

}
