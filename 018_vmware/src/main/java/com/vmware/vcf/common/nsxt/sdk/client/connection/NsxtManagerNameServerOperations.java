/*
 * Reads and replaces the node's name server settings by forwarding each call to the connection's
 * name server operations, returning the properties the call returns.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.NodeNameServersProperties;

import lombok.NoArgsConstructor;

@NoArgsConstructor(force = true)
public class NsxtManagerNameServerOperations extends AbstractNsxtManagerOperations {

    protected NsxtManagerNameServerOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    public NodeNameServersProperties getNodeNameServersProperties() {
        return apiConnection.nameServerOperations().get();
    }

    /**
     * The given properties are sent as they are.
     */
    public NodeNameServersProperties updateNodeNameServersProperties(NodeNameServersProperties properties) {
        return apiConnection.nameServerOperations().update(properties);
    }
}
