package com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters.virtual_network_appliances.action;

/**
 * This class defines all types for the EnterMaintenanceMode. Internal use only.
 */
public interface EnterMaintenanceModeTypes {

    /**
     * The service ID associated with the EnterMaintenanceMode.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters.virtual_network_appliances.action.enter_maintenance_mode";

}
