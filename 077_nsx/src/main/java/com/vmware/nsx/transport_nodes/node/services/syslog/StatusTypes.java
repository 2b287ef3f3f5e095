package com.vmware.nsx.transport_nodes.node.services.syslog;

/**
 * The service id of the "com.vmware.nsx.transport_nodes.node.services.syslog.status" service and the values of its enumerated parameters.
 */
public interface StatusTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.services.syslog.status";
}
