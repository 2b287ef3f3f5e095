package com.vmware.nsx.cluster.node;

/**
 * The ``CoreDumps`` interface can be used to copy core dumps from a specific
 * node.
 */
public interface CoreDumpsTypes {

    /**
     * Service ID.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster.node.core_dumps";

}
