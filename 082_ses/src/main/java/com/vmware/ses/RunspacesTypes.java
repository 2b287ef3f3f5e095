package com.vmware.ses;

/**
 * Holds the constant service id shared with the stub.
 */
public interface RunspacesTypes {

    /**
     * Service ID for com.vmware.ses.runspaces.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.ses.runspaces";

}
