/*
 * Reads edge clusters through the edge cluster operations of the inherited API connection. The
 * name and id lists are derived by streaming every cluster and mapping it to its display name or
 * id. Lookup by name, lookup by id and the full list are forwarded unchanged.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.PolicyEdgeCluster;

import java.util.List;
import java.util.stream.Collectors;

public class NsxtPolicyManagerEdgeClusterOperations extends AbstractNsxtManagerOperations {

    NsxtPolicyManagerEdgeClusterOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    public List<String> getEdgeClusterNames() {
        return apiConnection.policyEdgeClusters().stream().map(PolicyEdgeCluster::getDisplayName)
                .collect(Collectors.toList());
    }

    public List<String> getEdgeClusterIds() {
        return apiConnection.policyEdgeClusters().stream().map(PolicyEdgeCluster::getId).collect(Collectors.toList());
    }

    public PolicyEdgeCluster getEdgeClusterByName(String edgeClusterName) {
        return apiConnection.policyEdgeClusters().getByName(edgeClusterName);
    }

    public PolicyEdgeCluster get(String edgeClusterId) {
        return apiConnection.policyEdgeClusters().getById(edgeClusterId);
    }

    public List<PolicyEdgeCluster> list() {
        return apiConnection.policyEdgeClusters().list();
    }
}
