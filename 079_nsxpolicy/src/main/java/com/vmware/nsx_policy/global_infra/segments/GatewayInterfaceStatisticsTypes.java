/*
 * Holds the service identifier string that GatewayInterfaceStatisticsStub also passes as its
 * interface identifier.
 */
package com.vmware.nsx_policy.global_infra.segments;

public interface GatewayInterfaceStatisticsTypes {
    /*
     * The service identifier string.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.segments.gateway_interface_statistics";
}
