/*
 * Holds the fixed vAPI service ID that ExportersStub passes to its base Stub.
 */
package com.vmware.nsx.transport_nodes.node.services.syslog;

public interface ExportersTypes {

    /**
     * Fully qualified interface ID
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.services.syslog.exporters";

}
