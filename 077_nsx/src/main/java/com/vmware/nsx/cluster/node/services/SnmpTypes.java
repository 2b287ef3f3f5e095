package com.vmware.nsx.cluster.node.services;

/**
 * <p>
 * Manage SNMP on NSX node.
 */
public interface SnmpTypes {

    /**
     * Must equal the identifier SnmpStub passes to its base Stub.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster.node.services.snmp";
}
