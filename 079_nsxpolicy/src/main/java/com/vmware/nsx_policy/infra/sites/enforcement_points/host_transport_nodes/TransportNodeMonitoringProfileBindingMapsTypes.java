package com.vmware.nsx_policy.infra.sites.enforcement_points.host_transport_nodes;

/**
 * The TransportNodeMonitoringProfileBindingMaps
 * <code>com.vmware.nsx_policy.infra.sites.enforcement_points.host_transport_nodes.transport_node_monitoring_profile_binding_maps</code>
 * interface contains the service identifier to be used by clients.
 */
public interface TransportNodeMonitoringProfileBindingMapsTypes {

    /**
     * Service identifier for client usage.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sites."
            + "enforcement_points.host_transport_nodes."
            + "transport_node_monitoring_profile_binding_maps";
}
