/*
 * Holds the service identifier that BepStatisticsStub also uses as its interface id.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments;

public interface BepStatisticsTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.tier_1s.segments.bep_statistics";

}
