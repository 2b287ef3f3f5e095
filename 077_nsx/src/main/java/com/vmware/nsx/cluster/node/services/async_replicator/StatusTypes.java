package com.vmware.nsx.cluster.node.services.async_replicator;

/**
 * Service that returns current status.
 */
public interface StatusTypes {

    /**
     * Canonical service identifier associated with this service
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster.node.services.async_replicator.status";

}
