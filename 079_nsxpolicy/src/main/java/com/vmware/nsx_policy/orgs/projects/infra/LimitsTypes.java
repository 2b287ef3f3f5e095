/*
 * Declares the limits service identifier, the same string LimitsStub uses.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

public interface LimitsTypes {
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.limits";
}
