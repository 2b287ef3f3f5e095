package com.vmware.ses;

/**
 * 
 * Helpers to manage sessions. <p>
 */
public interface SessionsTypes {


    /**
     * Must equal the interface id used by SessionsStub.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.ses.sessions";
}
