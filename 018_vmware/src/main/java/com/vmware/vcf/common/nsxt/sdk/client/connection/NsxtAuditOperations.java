/*
 * Runs only read queries against NSX Manager: transport nodes and their states, cluster status and
 * version, compute managers and their status, edge clusters and their status, and nodes discovered
 * under a compute manager. The connection constructor builds one stub per endpoint from the API
 * client. The list methods each invoke a single request through ComplexHelpers. The Stream
 * variants instead give ComplexHelpers.stream a request function that applies the cursor it is
 * passed, plus getters for a response's results and cursor.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.EdgeClusters;
import com.vmware.nsx.TransportNodes;
import com.vmware.nsx.fabric.ComputeManagers;
import com.vmware.nsx.fabric.DiscoveredNodes;
import com.vmware.nsx.fabric.compute_managers.Status;
import com.vmware.nsx.model.ClusterStatus;
import com.vmware.nsx.model.ComputeManager;
import com.vmware.nsx.model.ComputeManagerListResult;
import com.vmware.nsx.model.ComputeManagerStatus;
import com.vmware.nsx.model.DiscoveredNode;
import com.vmware.nsx.model.DiscoveredNodeListResult;
import com.vmware.nsx.model.EdgeCluster;
import com.vmware.nsx.model.EdgeClusterListResult;
import com.vmware.nsx.model.EdgeClusterStatus;
import com.vmware.nsx.model.NodeVersion;
import com.vmware.nsx.model.TransportNode;
import com.vmware.nsx.model.TransportNodeListResult;
import com.vmware.nsx.model.TransportNodeState;
import com.vmware.nsx.model.TransportNodeStatusListResult;
import com.vmware.nsx.node.Version;
import com.vmware.nsx.transport_nodes.State;
import com.vmware.nsx.transport_zones.TransportNodeStatus;

import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

public class NsxtAuditOperations extends AbstractNsxtManagerOperations implements CustomOperation {

    private final ComputeManagers computeManagers;
    private final TransportNodes transportNodes;
    private final Status computeManagerStatus;
    /**
     * Fully qualified because the imported Status name already refers to the compute manager
     * status stub.
     */
    private final com.vmware.nsx.cluster.Status clusterStatus;
    private final State tnState;
    /**
     * Stub from the transport_zones package. Its getall returns transport node statuses as the
     * model TransportNodeStatus type, which is why that type is fully qualified below.
     */
    private final TransportNodeStatus zoneElementStatus;
    private final com.vmware.nsx.edge_clusters.Status edgeClusterStatus;
    private final EdgeClusters edgeNode;
    private final DiscoveredNodes discoveredNodes;
    private final Version version;


    /**
     * Maps each constant to the node type string sent as the transport node list filter, so
     * EDGE_NODE sends "EdgeNode".
     */
    public enum NodeType {
        HOST_NODE("HostNode"),
        EDGE_NODE("EdgeNode");

        private String typeValue;

        NodeType(String typeValue) {
            this.typeValue = typeValue;
        }

        public String getValue() {
            return typeValue;
        }
    }

    /**
     * Passes null to the superclass and leaves every stub null, so calling a stub on such an
     * instance throws NullPointerException.
     */
    public NsxtAuditOperations() {
        super(null);
        computeManagers = null;
        transportNodes = null;
        clusterStatus = null;
        computeManagerStatus = null;
        tnState = null;
        zoneElementStatus = null;
        edgeClusterStatus = null;
        edgeNode = null;
        discoveredNodes = null;
        version = null;
    }

    public NsxtAuditOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        this.computeManagers = this.apiConnection.getApiClient().createStub(ComputeManagers.class);
        this.transportNodes = this.apiConnection.getApiClient().createStub(TransportNodes.class);
        this.clusterStatus = this.apiConnection.getApiClient().createStub(com.vmware.nsx.cluster.Status.class);
        this.computeManagerStatus = this.apiConnection.getApiClient().createStub(Status.class);
        this.tnState = this.apiConnection.getApiClient().createStub(State.class);
        this.zoneElementStatus = this.apiConnection.getApiClient().createStub(TransportNodeStatus.class);
        this.edgeClusterStatus = this.apiConnection.getApiClient().createStub(com.vmware.nsx.edge_clusters.Status.class);
        this.edgeNode = this.apiConnection.getApiClient().createStub(EdgeClusters.class);
        this.discoveredNodes = this.apiConnection.getApiClient().createStub(DiscoveredNodes.class);
        version = this.apiConnection.getApiClient().createStub(Version.class);

    }

    /**
     * nodeTypes must be non-null, since its getValue string narrows the listing to host or edge
     * nodes. No cursor is set, so only what the single response holds is returned.
     */
    public List<TransportNode> getTransportNodes(NodeType nodeTypes) {
        TransportNodeListResult result = ComplexHelpers.invoke(transportNodes
                .list()
                .nodeTypes(nodeTypes.getValue())
        );
        return result.getResults();
    }

    public ClusterStatus getNsxtClusterStatus() {
        return ComplexHelpers.invoke(clusterStatus.get());
    }

    public Collection<ComputeManager> getAllComputeManagers() {
        ComputeManagerListResult listResult = ComplexHelpers.invoke(computeManagers.list());
        // ComplexHelpers.transformResult receives the response plus getters for its result count
        // and result list, and builds the returned collection from them.
        return ComplexHelpers.transformResult(listResult, ComputeManagerListResult::getResultCount, ComputeManagerListResult::getResults);
    }

    public ComputeManagerStatus getComputeManagerStatusById(String id) {
        return ComplexHelpers.invoke(computeManagerStatus.get(id));
    }

    public TransportNodeState getState(String transportNodeId) {
        return ComplexHelpers.invoke(tnState.get(transportNodeId));
    }

    public List<com.vmware.nsx.model.TransportNodeStatus> getAllTransportNodeStatus() {
        TransportNodeStatusListResult listResult = ComplexHelpers.invoke(zoneElementStatus.getall());
        return listResult.getResults();
    }

    public Stream<com.vmware.nsx.model.TransportNodeStatus> getAllTransportNodeStatusStream() {
        // The request function sets whatever cursor ComplexHelpers.stream passes in. getCursor is
        // supplied so the next cursor can be read from each response.
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(zoneElementStatus.getall().cursor(cursor)),
                TransportNodeStatusListResult::getResults, TransportNodeStatusListResult::getCursor);
    }

    public Collection<EdgeCluster> getEdgeClusters() {
        EdgeClusterListResult edgeClusterListResult = ComplexHelpers.invoke(edgeNode.list());
        return ComplexHelpers.transformResult(edgeClusterListResult, EdgeClusterListResult::getResultCount, EdgeClusterListResult::getResults);
    }

    public Collection<EdgeCluster> getEdgeClustersWithVNA() {
        // Same as getEdgeClusters except that the request asks for VNA clusters to be included
        // too.
        EdgeClusterListResult edgeClusterListResult = ComplexHelpers.invoke(edgeNode.list().includeVnaClusters(true));
        return ComplexHelpers.transformResult(edgeClusterListResult, EdgeClusterListResult::getResultCount, EdgeClusterListResult::getResults);
    }

    public EdgeClusterStatus getEdgeClusterStatusById(String id) {
        // The request has its source set to "realtime" before it is invoked.
        return ComplexHelpers.invoke(edgeClusterStatus.get(id).source("realtime"));
    }

    public List<DiscoveredNode> getDisoveredNodeByComputeManager(String computeManagerId) {
        // originId restricts the discovered nodes to those reported under the given compute
        // manager id.
        DiscoveredNodeListResult dnList = ComplexHelpers.invoke(discoveredNodes.list().originId(computeManagerId));
        return dnList.getResults();
    }

    public Stream<DiscoveredNode> getDisoveredNodeByComputeManagerStream(String computeManagerId) {
        // Streaming form of the lookup above: both the cursor and the origin id are set on every
        // page request.
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(discoveredNodes.list().cursor(cursor).originId(computeManagerId)),
                DiscoveredNodeListResult::getResults, DiscoveredNodeListResult::getCursor);
    }

    public NodeVersion getNsxtClusterVersion() {
        // Uses the node Version stub, the same endpoint that NodeVersionOperations calls.
        return ComplexHelpers.invoke(version.get());
    }
}
