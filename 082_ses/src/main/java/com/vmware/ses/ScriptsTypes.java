package com.vmware.ses;

/**
 * 
 * Helpers to execute predefined scripts. <p>
 */
public interface ScriptsTypes {


    /**
     * Must equal the interface id used by ScriptsStub.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.ses.scripts";
}
