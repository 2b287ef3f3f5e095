package com.vmware.nsx.cluster.node.services;

/**
 * Type IDs for auth
 */
public interface AuthTypes {

    /**
     * The service id used as the interface identifier for the auth stub. Changing it changes every
     * method id the stub sends.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster.node.services.auth";

}
