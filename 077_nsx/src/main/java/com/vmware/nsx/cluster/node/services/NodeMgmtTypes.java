/*
 * Service id constant for node management; the stub uses the same string.
 */
package com.vmware.nsx.cluster.node.services;

public interface NodeMgmtTypes {
    String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster.node.services.node_mgmt";
}
