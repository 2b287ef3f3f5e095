/*
 * Holds the service identifier string that GatewayInterfaceStatisticsStub also passes to Stub.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments;

public interface GatewayInterfaceStatisticsTypes {

    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.segments.gateway_interface_statistics";
}
