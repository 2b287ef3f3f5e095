/*
 * Holds the service identifier string that BepStatusStub also passes as its interface id.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments;

public interface BepStatusTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.tier_1s.segments.bep_status";

}
