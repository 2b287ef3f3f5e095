/*
 * Reads and replaces the node's name-server settings through the NodeNameServersProperties stub;
 * get returns the current settings and update sends a whole new settings object, each wrapped by
 * invoke.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.invoke;

import com.vmware.nsx.model.NodeNameServersProperties;
import com.vmware.nsx.node.network.NameServers;

public class NameServerOperations extends AbstractNsxtManagerOperations implements CustomOperation {

    private final NameServers nameServers;

    NameServerOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        nameServers = apiConnection.getApiClient().createStub(NameServers.class);
    }

    public NodeNameServersProperties get() {
        return invoke(nameServers.get());
    }

    public NodeNameServersProperties update(NodeNameServersProperties newRecord) {
        return invoke(nameServers.update(newRecord));
    }
}
