package com.vmware.nsx.switching_profiles;

/**
 * Service id. It must equal the id passed to the Stub in SummaryStub's constructor.
 */
public interface SummaryTypes {
    
    /**
     * Fully qualified name of the Interface.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.switching_profiles.summary";
}
