/*
 * Holds the profiles service identifier, shared with ProfilesStub's interface id.
 */
package com.vmware.nsx_policy.infra.sha.monitors;

public interface ProfilesTypes{
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sha.monitors.profiles";
}
