/*
 * Fetches node properties through a Node stub built once from the connection's API client, and
 * tells whether the node type equals NSX Manager.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.Node;
import com.vmware.nsx.model.NodeProperties;
import com.vmware.vapi.bindings.Invocable;

public class NsxtManagerNodeOperations extends AbstractNsxtManagerOperations implements CustomOperation {
    private final Node node;

    NsxtManagerNodeOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        // The stub is created once and reused by every call, so the API client must be ready when
        // this constructor runs.
        this.node = (Node) this.apiConnection.getApiClient().createStub(Node.class);
    }

    public NodeProperties getNodeProperties() {
        return ComplexHelpers.invoke(this.node.get());
    }

    public Boolean isNsxManager() {
        // Comparing from the literal side gives false, not an exception, when the node type is
        // null.
        return "NSX Manager".equals(getNodeProperties().getNodeType());
    }
}
