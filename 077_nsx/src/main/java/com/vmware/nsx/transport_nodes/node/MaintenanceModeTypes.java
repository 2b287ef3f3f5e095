/*
 * Holds the service id string that MaintenanceModeStub's InterfaceIdentifier also uses.
 */
package com.vmware.nsx.transport_nodes.node;

public interface MaintenanceModeTypes {

    /**
     * Service identifier.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.maintenance_mode";
}
