/*
 * Holds the status service id, inherited by Status and matching StatusStub's interface id.
 */
package com.vmware.nsx_policy.licenses.action.async_query;

public interface StatusTypes {

    // VAPI service id
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.licenses.action.async_query.status";
}
