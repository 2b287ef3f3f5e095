/*
 * Service identifier, identical to the interface name EffectiveProfilesStub uses.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments;

public interface EffectiveProfilesTypes {
    public static final String _VAPI_SERVICE_ID =
        "com.vmware.nsx_policy.infra.tier_1s.segments.effective_profiles";
}
