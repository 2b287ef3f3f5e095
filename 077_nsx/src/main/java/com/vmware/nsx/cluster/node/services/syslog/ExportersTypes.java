package com.vmware.nsx.cluster.node.services.syslog;

/**
 * Types of the Syslog exporters service of a node.
 */
public interface ExportersTypes {
    /**
     * This must stay identical to the interface id passed to Stub in ExportersStub's constructor.
     */
    public static final String  _VAPI_SERVICE_ID = "com.vmware.nsx.cluster.node.services.syslog.exporters";
}
