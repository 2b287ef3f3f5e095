/*
 * Reads one network interface of a transport node through an Interfaces SDK stub. The stub is
 * built once in the constructor from the connection's API client.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.NodeInterfaceProperties;
import com.vmware.nsx.transport_nodes.network.Interfaces;

public class NsxtTransportNodesNetworkInterfaceOperations extends AbstractNsxtManagerOperations {
    private Interfaces interfaces;

    NsxtTransportNodesNetworkInterfaceOperations(ApiConnection apiConnection) {
        super(apiConnection);
        interfaces = apiConnection.getApiClient().createStub(Interfaces.class);
    }

    public NodeInterfaceProperties getTransportNodeInterface(String nodeId, String interfaceId) {
        // The request asks the manager for the realtime source.
        return ComplexHelpers.invoke(interfaces.get(nodeId, interfaceId).source("realtime"));
    }
}
