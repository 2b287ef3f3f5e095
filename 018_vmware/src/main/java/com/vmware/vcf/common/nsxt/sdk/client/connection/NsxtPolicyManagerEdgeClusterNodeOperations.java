/*
 * Reads the nodes of one edge cluster. Every method takes an edge cluster id and forwards it to
 * the edge cluster node operations of the inherited API connection. The name and id lists are
 * built by streaming that cluster's nodes and mapping each one to a single field. Lookup by name,
 * lookup by id, the full list, the raw stream and the cluster path are forwarded unchanged.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.PolicyEdgeNode;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class NsxtPolicyManagerEdgeClusterNodeOperations extends AbstractNsxtManagerOperations {

    NsxtPolicyManagerEdgeClusterNodeOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    public List<String> getEdgeClusterNodeNames(String edgeClusterId) {
        return apiConnection.policyEdgeClusterNodes().stream(edgeClusterId)
                .map(PolicyEdgeNode::getDisplayName).collect(Collectors.toList());
    }

    /**
     * Maps each node through getNsxId rather than getId, so the list holds the node ids, in the
     * order the stream yields them.
     */
    public List<String> getEdgeClusterNodeIds(String edgeClusterId) {
        return apiConnection.policyEdgeClusterNodes().stream(edgeClusterId)
                .map(PolicyEdgeNode::getNsxId).collect(Collectors.toList());
    }

    public PolicyEdgeNode getEdgeClusterNodeByName(String edgeClusterId, String edgeClusterNodeName) {
        return apiConnection.policyEdgeClusterNodes().getByName(edgeClusterId, edgeClusterNodeName);
    }

    public PolicyEdgeNode get(String edgeClusterId, String edgeClusterNodeId) {
        return apiConnection.policyEdgeClusterNodes().getById(edgeClusterId, edgeClusterNodeId);
    }

    public List<PolicyEdgeNode> list(String edgeClusterId) {
        return apiConnection.policyEdgeClusterNodes().list(edgeClusterId);
    }

    public Stream<PolicyEdgeNode> stream(String edgeClusterId) {
        return apiConnection.policyEdgeClusterNodes().stream(edgeClusterId);
    }

    public String getEdgeClusterPath(String edgeClusterId) {
        return apiConnection.policyEdgeClusterNodes().getEdgeClusterPath(edgeClusterId);
    }
}
