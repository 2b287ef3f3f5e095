/*
 * Lists and looks up edge clusters through the NSX Policy API, by ID, by display name or in bulk.
 * The short forms fix site and enforcement point to the default constants and forward to the forms
 * that take them. One SDK stub, created from the connection's client in the constructor, serves
 * every call.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.infra.sites.enforcement_points.EdgeClusters;
import com.vmware.nsx_policy.model.PolicyEdgeCluster;
import com.vmware.nsx_policy.model.PolicyEdgeClusterListResult;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class PolicyEdgeClusterOperations extends AbstractNsxtManagerOperations {
    private static final String DEFAULT_SITE = "default";
    private static final String DEFAULT_ENFORCEMENT_POINT = "default";
    private final EdgeClusters policyEdgeClusters;

    PolicyEdgeClusterOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        this.policyEdgeClusters = apiConnection.getApiClient().createStub(EdgeClusters.class);
    }

    public List<PolicyEdgeCluster> list() {
        return list(DEFAULT_SITE, DEFAULT_ENFORCEMENT_POINT);
    }

    public Stream<PolicyEdgeCluster> stream() {
        return stream(DEFAULT_SITE, DEFAULT_ENFORCEMENT_POINT);
    }

    public List<PolicyEdgeCluster> list(String siteId, String enforcementpointId) {
        // This is a single request with no cursor, so only the first page the server returns is
        // listed, while stream pages through all of them.
        PolicyEdgeClusterListResult listResult = ComplexHelpers.invoke(policyEdgeClusters.list(siteId, enforcementpointId));
        List<PolicyEdgeCluster> list = listResult.getResults();
        // Null results become an empty list, so this method does not return null.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public Stream<PolicyEdgeCluster> stream(String siteId, String enforcementpointId) {
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(policyEdgeClusters.list(siteId, enforcementpointId)
                        .cursor(cursor)), PolicyEdgeClusterListResult::getResults,
                PolicyEdgeClusterListResult::getCursor);
    }

    public PolicyEdgeCluster getById(String edgeClusterId) {
        return getById(DEFAULT_SITE, DEFAULT_ENFORCEMENT_POINT, edgeClusterId);
    }

    public PolicyEdgeCluster getById(String siteId, String enforcementpointId, String edgeClusterId) {
        return ComplexHelpers.invoke(policyEdgeClusters.get(siteId, enforcementpointId, edgeClusterId));
    }

    public PolicyEdgeCluster getByName(String edgeClusterId) {
        // The argument is named edgeClusterId but is passed on as the display name to match.
        return getByName(DEFAULT_SITE, DEFAULT_ENFORCEMENT_POINT, edgeClusterId);
    }

    public PolicyEdgeCluster getByName(String siteId, String enforcementpointId, String edgeClusterName) {
        return ComplexHelpers.findRecord("edge cluster with name", edgeClusterName, PolicyEdgeCluster::getDisplayName,
                stream(siteId, enforcementpointId));
    }
}
