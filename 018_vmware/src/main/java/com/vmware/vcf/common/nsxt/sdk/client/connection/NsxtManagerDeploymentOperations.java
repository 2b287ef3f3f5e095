package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.google.common.collect.ImmutableMap;
import com.vmware.nsx.model.AddClusterNodeVMInfo;
import com.vmware.nsx.model.ClusterVirtualIpProperties;
import com.vmware.nsx.model.ComputeCollection;

import java.util.Collection;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * Deployments operations for NSX onboarding and scale out.
 */
@Slf4j
@NoArgsConstructor
public class NsxtManagerDeploymentOperations extends AbstractNsxtManagerOperations {

    protected NsxtManagerDeploymentOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    /**
     * Autodeploy NSX cluster node as per the given NSX cluster node VM info
     *
     * @param clusterNodeVMInfo info of NSX cluster node
     * @return return the Set of nodes requested for deployment
     */
    public Set<String> autoDeployClusterNode(AddClusterNodeVMInfo clusterNodeVMInfo) {
        // The returned keys identify the nodes requested for deployment. The values are discarded
        // here.
        Map<String, String> submittedRequests =
                apiConnection.clusterNodeDeployment().deploy(clusterNodeVMInfo);
        return submittedRequests.keySet();
    }

    /**
     * Method to get compute collection local Id
     * @param clusterName name of the compute cluster
     * @return compute cluster local id
     */
    public Map<String, String> getComputeLocalIds(String clusterName) {
        // Display names are matched exactly, and only the first match is used. The result is a
        // single-entry map from cmLocalId to originId. ImmutableMap.of rejects null keys and
        // values, so a missing id throws a NullPointerException.
        Optional<Map<String, String>> compute =
                apiConnection.fabricComputeCollections().list().stream()
                        .filter(computeCollection -> computeCollection.getDisplayName().equals(clusterName)).findFirst()
                        .map(computeCollection -> ImmutableMap.of(
                        computeCollection.getCmLocalId(),
                        computeCollection.getOriginId()));
        // A missing cluster name ends in a RuntimeException rather than an empty map.
        return compute.orElseThrow(() -> new RuntimeException(
                String.format("Local Id for the given Cluster %s Not found", clusterName)));
    }

    /**
     * @return list of compute collection instances
     */
    public Collection<ComputeCollection> getComputeCollections() {
        return apiConnection.fabricComputeCollections().list();
    }

    /**
     * @param id ID of compute collection
     * @return gets the compute collection by id
     */
    public ComputeCollection getComputeCollection(String id) {
        return apiConnection.fabricComputeCollections().getById(id);
    }

    /**
     * Method to get cluster node deployment status
     * @param nodeId node Id for the node
     * @return map with the deployment status
     */
    public Map<String, String> getClusterNodeDeploymentStatus(String nodeId) {
        return apiConnection.clusterNodeDeployment().status(nodeId);
    }

    /**
     * @param type node entity type determines Manager , Controller or Any
     * @return size of cluster based on node type
     */
    public int getSizeOfCluster(Collection<String> type) {
        return apiConnection.clusterNodeDeployment().list(type).size();
    }

    /***
     * Delete cluster node using node Id
     *
     * @param nodeId
     */
    public void deleteClusterNode(String nodeId) {
        // The second argument is passed as true on every delete call.
        apiConnection.clusterNodeDeployment().delete(nodeId, true);
    }

    /**
     * @param type node entity type determines Manager , Controller or Any
     * @return Collection of deployed cluster nodes and the status
     */
    public Map<String, String> getDeployedClusterNodes(Collection<String> type) {
        return apiConnection.clusterNodeDeployment().list(type);
    }

    /***
     * Method to get the cluster connection status for the specified deployment node
     * @param nodeId deployment node Id
     */
    public String getClusterConnectionStatus(String nodeId) {
        return apiConnection.clusterNodeDeployment().clusterConnectionStatus(nodeId);
    }

    /***
     * Method to get the management connection status for the specified deployment node
     * @param nodeId deployment node Id
     */
    public String getManagementConnectionStatus(String nodeId) {
        return apiConnection.clusterNodeDeployment().managementConnectionStatus(nodeId);
    }

    /**
     * Method to get the cluster virtual Ip
     * @return the virtual ip properties
     */
    public ClusterVirtualIpProperties getVirtualIp() {
        return apiConnection.clusterNodeDeployment().getVirtualIp();
    }

    /**
     * Method to set the IPv4 address for virtual Ip
     * @param ipAddress IPv4 address string
     * @return if the request is successful it will return the virtual ip properties set
     */
    public ClusterVirtualIpProperties setVirtualIp(String ipAddress, String vIPv6Address) {
        return apiConnection.clusterNodeDeployment().setVirtualIp(ipAddress, vIPv6Address);
    }

    /**
     * Method to set the IP address for virtual Ip
     * @param ipAddress       string
     * @param vIPv6Address    string
     * @param isSetVipByForceSupported flag which indicates force set vip supported or not
     * @return if the request is successful it will return the virtual ip properties set
     */
    public ClusterVirtualIpProperties setVirtualIp(String ipAddress, String vIPv6Address, boolean isSetVipByForceSupported) {
        // The boolean picks between the forced and the plain request; the arguments are passed
        // through unchanged.
        ClusterVirtualIpProperties virtualIpProperties = null;
        if (isSetVipByForceSupported) {
            virtualIpProperties = setVirtualIpByForce(ipAddress, vIPv6Address);
        } else {
            virtualIpProperties = setVirtualIp(ipAddress, vIPv6Address);
        }
        return virtualIpProperties;
    }

    /**
     * Method to set the IP address for virtual Ip using force
     *
     * @param ipAddress      string
     * @param vIPv6Address      string
     * @return if the request is successful it will return the virtual ip properties set
     */
    public ClusterVirtualIpProperties setVirtualIpByForce(String ipAddress, String vIPv6Address) {
        return apiConnection.clusterNodeDeployment().setVirtualIpByForce(ipAddress, vIPv6Address);
    }

    /**
     * Method to clear the configured cluster virtual ip.
     * @return the resulting virtual ip properties
     */
    public ClusterVirtualIpProperties clearVirtualIp() {
        return apiConnection.clusterNodeDeployment().clearVirtualIp();
    }

}
