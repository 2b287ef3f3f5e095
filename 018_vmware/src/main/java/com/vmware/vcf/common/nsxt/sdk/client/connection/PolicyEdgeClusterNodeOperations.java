/*
 * Reads the edge nodes that belong to one edge cluster through the NSX Policy API, and can also
 * read the path of an edge cluster itself. Each lookup has a short form that fixes site and
 * enforcement point to the default constants and forwards to a full form that takes both.
 * Streaming and name lookup page through results by cursor, while the three-argument list makes
 * one request for a single page of 1000. Two SDK stubs are built once from the connection's client
 * in the constructor and reused by every call.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.infra.sites.enforcement_points.EdgeClusters;
import com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.EdgeNodes;
import com.vmware.nsx_policy.model.PolicyEdgeNode;
import com.vmware.nsx_policy.model.PolicyEdgeNodeListResult;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class PolicyEdgeClusterNodeOperations extends AbstractNsxtManagerOperations {
    private static final String DEFAULT_SITE = "default";
    private static final String DEFAULT_ENFORCEMENT_POINT = "default";
    private final EdgeNodes policyEdgeNodes;
    private final EdgeClusters policyEdgeClusters;

    PolicyEdgeClusterNodeOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        this.policyEdgeNodes = apiConnection.getApiClient().createStub(EdgeNodes.class);
        this.policyEdgeClusters = apiConnection.getApiClient().createStub(EdgeClusters.class);
    }

    public List<PolicyEdgeNode> list(String edgeClusterId) {
        // This form goes through stream, so it gathers every page, unlike the three-argument list,
        // which makes one request.
        return stream(DEFAULT_SITE, DEFAULT_ENFORCEMENT_POINT, edgeClusterId).collect(Collectors.toList());
    }

    public Stream<PolicyEdgeNode> stream(String edgeClusterId) {
        return stream(DEFAULT_SITE, DEFAULT_ENFORCEMENT_POINT, edgeClusterId);
    }

    public List<PolicyEdgeNode> list(String siteId, String enforcementpointId, String edgeClusterId) {
        PolicyEdgeNodeListResult listResult =
                ComplexHelpers.invoke(policyEdgeNodes.list(siteId, enforcementpointId, edgeClusterId).pageSize(1000L));
        // A response with no results field gives null here, so it is replaced by an empty list and
        // callers can iterate without a null check.
        List<PolicyEdgeNode> list = listResult.getResults();
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public Stream<PolicyEdgeNode> stream(String siteId, String enforcementpointId, String edgeClusterId) {
        // Each call of the lambda fetches the page after the given cursor, 1000 entries at a time.
        // ComplexHelpers.stream also receives the accessors for a page's items and for its next
        // cursor.
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(
                        policyEdgeNodes.list(siteId, enforcementpointId, edgeClusterId).cursor(cursor).pageSize(1000L)),
                PolicyEdgeNodeListResult::getResults, PolicyEdgeNodeListResult::getCursor);
    }

    public PolicyEdgeNode getById(String edgeClusterId, String edgeClusterNodeId) {
        return getById(DEFAULT_SITE, DEFAULT_ENFORCEMENT_POINT, edgeClusterId, edgeClusterNodeId);
    }

    public PolicyEdgeNode getById(String siteId, String enforcementpointId, String edgeClusterId,
                                  String edgeClusterNodeId) {
        return ComplexHelpers.invoke(
                policyEdgeNodes.get(siteId, enforcementpointId, edgeClusterId, edgeClusterNodeId));
    }

    public PolicyEdgeNode getByName(String edgeClusterId, String edgeClusterNodeName) {
        return getByName(DEFAULT_SITE, DEFAULT_ENFORCEMENT_POINT, edgeClusterId, edgeClusterNodeName);
    }

    public PolicyEdgeNode getByName(String siteId, String enforcementpointId, String edgeClusterId,
                                    String edgeClusterNodeName) {
        // Compares the given name with each node's display name over the paged stream for the
        // chosen cluster.
        return ComplexHelpers.findRecord("edge node with name", edgeClusterNodeName, PolicyEdgeNode::getDisplayName,
                stream(siteId, enforcementpointId, edgeClusterId));
    }

    /**
     * Fetches the edge cluster with the provided ID from the default site and enforcement point and returns its path.
     */
    public String getEdgeClusterPath(final String edgeClusterId) {
        return ComplexHelpers.invoke(policyEdgeClusters.get(DEFAULT_SITE, DEFAULT_ENFORCEMENT_POINT, edgeClusterId))
                .getPath();
    }
}
