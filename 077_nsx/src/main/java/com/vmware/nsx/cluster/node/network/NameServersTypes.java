package com.vmware.nsx.cluster.node.network;

/**
 * Source-based definitions for types used by the interface.
 */
public interface NameServersTypes {
    /**
     * Must equal the InterfaceIdentifier string used in NameServersStub's constructor.
     */
    public static final String _VAPI_SERVICE_ID = 
        "com.vmware.nsx.cluster.node.network.name_servers";

}
