/*
 * Holds the async_query service id, inherited by AsyncQuery and matching AsyncQueryStub's
 * interface id.
 */
package com.vmware.nsx_policy.licenses.action;

public interface AsyncQueryTypes {

    // VAPI service id
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.licenses.action.async_query";
}
