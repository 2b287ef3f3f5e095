package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.invoke;

import com.vmware.nsx.Cluster;
import com.vmware.nsx.cluster.Status;
import com.vmware.nsx.model.AllClusterGroupStatus;
import com.vmware.nsx.model.ClusterConfig;
import com.vmware.nsx.model.ClusterNodeInfo;
import com.vmware.nsx.model.ClusterNodeStatus;
import com.vmware.nsx.model.ClusterStatus;
import com.vmware.nsx.model.JoinClusterParameters;

import java.util.Collection;

/**
 * Operations related to the management of NSX-T Manager cluster.
 * <p>
 * This class provides the well known operations on cluster.
 * </p>
 *
 */
public class ClusterOperations extends AbstractNsxtManagerOperations implements CustomOperation {

    private final Cluster cluster;
    private final Status clusterStatus;
    private final com.vmware.nsx.cluster.nodes.Status clusterNodesStatus;

    /**
     * Gives a subclass an instance with no connection; every inherited call then fails on a null
     * stub unless overridden.
     */
    protected ClusterOperations() {
        super(null);

        this.cluster = null;
        this.clusterStatus = null;
        this.clusterNodesStatus = null;
    }

    ClusterOperations(ApiConnection apiConnection) {
        super(apiConnection);

        this.cluster = apiConnection.getApiClient().createStub(Cluster.class);
        this.clusterStatus = apiConnection.getApiClient().createStub(Status.class);
        this.clusterNodesStatus = apiConnection.getApiClient().createStub(com.vmware.nsx.cluster.nodes.Status.class);
    }

    /**
     * Each call reads the full cluster configuration from the manager, with nothing cached.
     */
    public Collection<ClusterNodeInfo> list() {
        ClusterConfig listResult = invoke(cluster.get());
        return listResult.getNodes();
    }

    /**
     * Get cluster status
     *
     * @return ClusterStatus
     */
    public ClusterStatus getStatus() {
        return invoke(clusterStatus.get());
    }

    /**
     * Fetches the whole cluster status each time and keeps only the detailed part.
     */
    public AllClusterGroupStatus getDetailedClusterStatus() {
        return invoke(clusterStatus.get()).getDetailedClusterStatus();
    }

    /**
     * Returns the cached status of the specified node in the cluster.
     *
     * @param nodeId the id of the node whose status should be returned
     * @return the status of the specified node
     */
    public ClusterNodeStatus getStatusByNodeId(String nodeId) {
        return invoke(clusterNodesStatus.get(nodeId).source("cached"));
    }

    /**
     * Get the status of all the nodes in the current cluster
     *
     * @return AllClusterGroupStatus
     */
    public AllClusterGroupStatus getAllClusterGroupStatus() {
        return invoke(clusterNodesStatus.getall()).getClusterStatus();
    }

    /**
     * Get cluster id
     *
     * @return ClusterId
     */
    public String getClusterId() {
        return invoke(cluster.get()).getClusterId();
    }

    /**
     * The thumbprint is the SHA-256 one of the certificate of the cluster being joined. Setter and
     * parameter names keep the SDK's "certficate" spelling, which must match the model method.
     */
    public void joinCluster(String clusterId,
                            String ipAddress,
                            String username,
                            String password,
                            String certficateSha256Thumbprint) {
        JoinClusterParameters joinClusterParameters = new JoinClusterParameters();
        joinClusterParameters.setClusterId(clusterId);
        joinClusterParameters.setIpAddress(ipAddress);
        joinClusterParameters.setUsername(username);
        joinClusterParameters.setPassword(password);
        joinClusterParameters.setCertficateSha256Thumbprint(certficateSha256Thumbprint);

        invoke(cluster.joinCluster(joinClusterParameters));
    }
}
