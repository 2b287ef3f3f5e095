/*
 * Holds the service id string that LogsStub's InterfaceIdentifier also uses.
 */
package com.vmware.nsx.transport_nodes.node;

public interface LogsTypes {

    /**
     * Service identifier.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.logs";
}
