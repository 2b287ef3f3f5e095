/*
 * Holds the service id string, the same one DestroyStub uses.
 */
package com.vmware.nsx_policy.api.session;

public interface DestroyTypes {
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.api.session.destroy";
}
