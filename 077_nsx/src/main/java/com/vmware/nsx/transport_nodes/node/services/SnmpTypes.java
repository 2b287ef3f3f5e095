/*
 * Holds the vAPI service id string for the SNMP node service.
 */
package com.vmware.nsx.transport_nodes.node.services;

public interface SnmpTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.node.services.snmp";

}
