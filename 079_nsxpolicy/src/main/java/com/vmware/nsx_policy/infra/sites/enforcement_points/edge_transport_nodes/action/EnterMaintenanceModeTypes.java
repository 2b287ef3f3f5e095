/*
 * Service identifier that the stub wraps in an InterfaceIdentifier, from which its
 * MethodIdentifiers are built.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action;

/**
 * @exclude
 */
public interface EnterMaintenanceModeTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action.enter_maintenance_mode";


}
