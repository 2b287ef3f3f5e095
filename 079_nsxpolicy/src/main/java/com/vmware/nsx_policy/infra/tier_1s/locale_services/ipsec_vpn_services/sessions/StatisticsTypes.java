/*
 * Holds the service identifier and the known string values for the create action and the get
 * source arguments.
 */
package com.vmware.nsx_policy.infra.tier_1s.locale_services.ipsec_vpn_services.sessions;

/**
 * Provides IPSecVpnSession statistics.
 */
public interface StatisticsTypes {

    /**
     * Equal to the interface identifier that StatisticsStub passes to its superclass.
     */
    final static public java.lang.String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.tier_1s.locale_services.ipsec_vpn_services.sessions.statistics";

    // Possible values for create.action
    final static public java.lang.String CREATE_ACTION_RESET = "reset";


    // Possible values for get.source
    final static public java.lang.String GET_SOURCE_REALTIME = "realtime";

    final static public java.lang.String GET_SOURCE_CACHED = "cached";

}
