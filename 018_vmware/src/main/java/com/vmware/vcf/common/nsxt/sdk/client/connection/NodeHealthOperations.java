/*
 * Reads the node's health through the reverse-proxy Health stub with one call wrapped by invoke.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.invoke;

import com.vmware.nsx.model.NodeHealth;
import com.vmware.nsx.reverse_proxy.node.Health;

/**
 * Holds no state beyond the stub, so each getNodeHealth call makes a fresh request.
 */
public class NodeHealthOperations extends AbstractNsxtManagerOperations implements CustomOperation {

    private final Health health;

    NodeHealthOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        health = apiConnection.getApiClient().createStub(Health.class);
    }

    public NodeHealth getNodeHealth() {
        return invoke(health.get());
    }
}
