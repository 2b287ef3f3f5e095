package com.vmware.nsx.node.services;

/**
 * The Snmp service is used to get SNMP service properties, start SNMP service,
 * stop SNMP service, restart SNMP service and update SNMP service properties
 */
public interface SnmpTypes {

    /**
     * Canonical identifier for the service represented by this type.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.node.services.snmp";
}
