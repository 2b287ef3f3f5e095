package com.vmware.nsx_policy.orgs.projects.infra.segments;

public interface GatewayInterfaceDadStateTypes {
    /**
     * String constants for the 'source' field in operation 'get'.
     */

    public final static String GET_SOURCE_REALTIME = "realtime";

    public final static String GET_SOURCE_CACHED = "cached";
    /**
     * Must equal the InterfaceIdentifier string used by GatewayInterfaceDadStateStub.
     */
    String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.segments.gateway_interface_dad_state";
}
