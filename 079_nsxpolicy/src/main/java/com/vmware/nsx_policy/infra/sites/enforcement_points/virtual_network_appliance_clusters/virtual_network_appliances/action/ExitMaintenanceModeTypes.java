package com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters.virtual_network_appliances.action;

/**
 * The ``ExitMaintenanceMode`` interface indicates appliance should exit
 * maintenance mode and go back to normal traffic forwarding.
 */
public interface ExitMaintenanceModeTypes {

    /**
     * The service identifier must equal the string passed to InterfaceIdentifier in
     * ExitMaintenanceModeStub.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters.virtual_network_appliances.action.exit_maintenance_mode";
}
