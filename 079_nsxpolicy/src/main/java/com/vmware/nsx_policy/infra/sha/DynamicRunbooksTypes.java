/*
 * Holds the service identifier, matching the literal the dynamic runbooks stub uses.
 */
package com.vmware.nsx_policy.infra.sha;

public interface DynamicRunbooksTypes {
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sha.dynamic_runbooks";
}
