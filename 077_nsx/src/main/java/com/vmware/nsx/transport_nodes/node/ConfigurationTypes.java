/*
 * Holds the id under which ConfigurationStub registers its service.
 */
package com.vmware.nsx.transport_nodes.node;

public interface ConfigurationTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.configuration";

}
