package com.vmware.nsx.configs;

/**
 * <p>Management configuration</p>
 * Get and update the management configuration.
 */
public interface ManagementTypes {
    /**
     * Same service name the stub passes as its interface identifier.
     */
    static final String _VAPI_SERVICE_ID = "com.vmware.nsx.configs.management";
}
