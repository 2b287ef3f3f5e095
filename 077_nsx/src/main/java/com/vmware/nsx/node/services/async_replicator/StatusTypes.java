package com.vmware.nsx.node.services.async_replicator;

/**
 * This interface holds common type information for the Status interface.
 */
public interface StatusTypes  {
    /**
     * Service identifier; the same string is passed to InterfaceIdentifier in StatusStub.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.node.services.async_replicator.status";
}
