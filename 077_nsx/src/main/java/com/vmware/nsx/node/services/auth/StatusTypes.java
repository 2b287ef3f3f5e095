package com.vmware.nsx.node.services.auth;

/**
 * This interface holds common type information for the Status interface.
 */
public interface StatusTypes  {
    /**
     * Service identifier, identical to the string StatusStub passes to InterfaceIdentifier.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.node.services.auth.status";
}
