package com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters.virtual_network_appliances.action;

/**
 * This class defines all types for the Evacuate. Internal use only.
 */
public interface EvacuateTypes {

    /**
     * The service ID associated with the Evacuate.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters.virtual_network_appliances.action.evacuate";

}
