package com.vmware.nsx_policy.orgs.projects.transit_gateways;

/**
 * Possible values for the {@code filter} parameter of create.
 */
public interface ConnectedVpcsTypes {
    // possible value for 'filter' of type string
    public static final String CREATE_FILTER_UNASSOCIATED_WITH_CONNECTIVITY_POLICY = "UNASSOCIATED_WITH_CONNECTIVITY_POLICY";
    /**
     * Either constant can be passed to CreateInvocation.filter. The value is sent as this exact
     * string.
     */
    public static final String CREATE_FILTER_ASSOCIATED_WITH_CONNECTIVITY_POLICY = "ASSOCIATED_WITH_CONNECTIVITY_POLICY";

    // Canonical definition of service identifier.
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.transit_gateways.connected_vpcs";

}
