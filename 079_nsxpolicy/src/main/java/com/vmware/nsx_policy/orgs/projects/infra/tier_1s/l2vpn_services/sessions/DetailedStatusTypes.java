package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.l2vpn_services.sessions;

public interface DetailedStatusTypes {
    /**
     * Must match the interface identifier passed to the DetailedStatusStub constructor.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.tier_1s.l2vpn_services.sessions.detailed_status";
    /**
     * Value of the source parameter of get.
     */
    public static final String GET_SOURCE_REALTIME = "realtime";
    /**
     * Value of the source parameter of get.
     */
    public static final String GET_SOURCE_CACHED = "cached";
}
