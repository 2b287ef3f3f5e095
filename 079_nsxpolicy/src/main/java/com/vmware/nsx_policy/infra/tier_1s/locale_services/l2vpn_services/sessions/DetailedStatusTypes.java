/*
 * Holds named values for the get source setter, and the service id string that DetailedStatusStub
 * uses as its interface identifier.
 */
package com.vmware.nsx_policy.infra.tier_1s.locale_services.l2vpn_services.sessions;

public interface DetailedStatusTypes {

    public static final String GET_SOURCE_REALTIME = "realtime";

    public static final String GET_SOURCE_CACHED = "cached";

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.tier_1s.locale_services.l2vpn_services.sessions.detailed_status";
}
