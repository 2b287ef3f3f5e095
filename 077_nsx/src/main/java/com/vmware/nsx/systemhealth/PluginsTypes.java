package com.vmware.nsx.systemhealth;

/**
 * Service id. It must equal the id passed to the Stub in PluginsStub's constructor.
 */
public interface PluginsTypes {
    
    /**
     * Fully qualified name of the Interface.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.systemhealth.plugins";
}
