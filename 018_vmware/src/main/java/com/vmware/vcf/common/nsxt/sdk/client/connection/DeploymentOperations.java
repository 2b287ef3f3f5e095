/*
 * Manages NSX manager cluster node VM deployments and the cluster virtual IP through four vAPI
 * stubs created once from the connection's API client. Each public method makes one blocking call
 * via ComplexHelpers.invoke, so runtime exceptions from the API reach the caller unwrapped. deploy
 * and list share getDeployedClusterNodes, which reduces a deployment request list to a map from VM
 * id to the first management IP address. Status methods return either a one-entry map or a single
 * status string.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.google.common.collect.ImmutableMap;
import com.vmware.nsx.cluster.ApiVirtualIp;
import com.vmware.nsx.cluster.nodes.Deployments;
import com.vmware.nsx.cluster.nodes.deployments.Status;
import com.vmware.nsx.model.AddClusterNodeVMInfo;
import com.vmware.nsx.model.ClusterNodeStatus;
import com.vmware.nsx.model.ClusterNodeVMDeploymentRequest;
import com.vmware.nsx.model.ClusterNodeVMDeploymentRequestList;
import com.vmware.nsx.model.ClusterNodeVMDeploymentStatusReport;
import com.vmware.nsx.model.ClusterVirtualIpProperties;
import com.vmware.nsx.model.VsphereClusterNodeVMDeploymentConfig;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class DeploymentOperations extends AbstractNsxtManagerOperations implements CustomOperation {

    private final Deployments deployments;
    private final Status deploymentStatus;
    private final com.vmware.nsx.cluster.nodes.Status nodeStatus;
    private final ApiVirtualIp apiVirtualIp;

     /**
      * Package-private, so instances are built within this package; the stubs stay bound to this
      * connection for the object's lifetime.
      */
     DeploymentOperations(final ApiConnection apiConnection) {
       super(apiConnection);
       deployments = this.apiConnection.getApiClient().createStub(Deployments.class);
       deploymentStatus = this.apiConnection.getApiClient().createStub(Status.class);
       nodeStatus = this.apiConnection.getApiClient().createStub(com.vmware.nsx.cluster.nodes.Status.class);
       apiVirtualIp = this.apiConnection.getApiClient().createStub(ApiVirtualIp.class);
    }

    /**
     * The map is built from the request list returned by the create call with no role filter, so
     * it holds every entry in that response.
     */
    public Map<String, String> deploy(AddClusterNodeVMInfo newRecord) {
        return getDeployedClusterNodes(ComplexHelpers.invoke(deployments.create(newRecord)), null);
    }
    
    /**
     * forceDelete is passed to the request as given.
     */
    public void delete(String nodeId, Boolean forceDelete) {
        ComplexHelpers.invoke(deployments.delete(nodeId).forceDelete(forceDelete));
    }
    
    /**
     * Returns a single-entry map from the deployment status to "code:message"; a null code and
     * message give "null:null", and a null status throws because ImmutableMap rejects null keys.
     */
    public Map<String, String> status(String nodeId) {
        ClusterNodeVMDeploymentStatusReport statusReport = ComplexHelpers.invoke(deploymentStatus.get(nodeId));
        return ImmutableMap.of(statusReport.getStatus(), 
                                String.format("%s:%s", statusReport.getFailureCode(), statusReport.getFailureMessage()));
    }

    /**
     * Fetches the node status afresh on each call and returns the control cluster status string
     * nested in it.
     */
    public String clusterConnectionStatus(String nodeId) {
        ClusterNodeStatus nStatus = ComplexHelpers.invoke(nodeStatus.get(nodeId));
        return nStatus.getControlClusterStatus().getControlClusterStatus();
    }

    /**
     * Makes the same node status call as clusterConnectionStatus but reads the management
     * connectivity status under the control cluster status.
     */
    public String managementConnectionStatus(String nodeId) {
        ClusterNodeStatus nStatus = ComplexHelpers.invoke(nodeStatus.get(nodeId));
        return nStatus.getControlClusterStatus().getMgmtConnectionStatus().getConnectivityStatus();
    }

    /**
     * A null type keeps all nodes; otherwise a node stays only if its roles contain every
     * requested role, so an empty collection also keeps all.
     */
    public Map<String, String> list(Collection<String> type) {
        return getDeployedClusterNodes(ComplexHelpers.invoke(deployments.list()), type);
    }

    public ClusterNodeVMDeploymentRequest getByNodeId(String nodeId) {
        return ComplexHelpers.invoke(deployments.get(nodeId));
    }
    
    /**
     * Each request's deployment config is converted to the vSphere config type, and the first IP
     * of its first management port subnet becomes the value. findFirst().get() throws
     * NoSuchElementException when either list is empty, and toMap throws IllegalStateException if
     * two requests share a VM id.
     */
    private Map<String, String> getDeployedClusterNodes(ClusterNodeVMDeploymentRequestList listResult, Collection<String> type) {
        return listResult.getResults().stream()
                .filter(vmdeploymentRequet -> Objects.isNull(type) ? true : vmdeploymentRequet.getRoles().containsAll(type))
                .map(vmdeploymentRequet -> new AbstractMap.SimpleImmutableEntry<>(vmdeploymentRequet.getVmId(),vmdeploymentRequet.getDeploymentConfig().
                        _convertTo(VsphereClusterNodeVMDeploymentConfig.class).
                        getManagementPortSubnets().stream().findFirst().get().
                        getIpAddresses().stream()
                        .findFirst().get()))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    public ClusterVirtualIpProperties getVirtualIp() {
        return ComplexHelpers.invoke(apiVirtualIp.get());
    }

    /**
     * The IPv6 address is sent only when it is not null, empty or whitespace; otherwise only the
     * IPv4 address is set.
     */
    public ClusterVirtualIpProperties setVirtualIp(String ipAddress, String vIPv6Address) {
        if (StringUtils.isNotBlank(vIPv6Address)) {
            return ComplexHelpers.invoke(apiVirtualIp.setVirtualIp().ipAddress(ipAddress).ip6Address(vIPv6Address));
        } else {
            return ComplexHelpers.invoke(apiVirtualIp.setVirtualIp().ipAddress(ipAddress));
        }
    }

    /**
     * Same as setVirtualIp but also sets force to the string "true" on the request.
     */
    public ClusterVirtualIpProperties setVirtualIpByForce(String ipAddress, String vIPv6Address) {
        if (StringUtils.isNotBlank(vIPv6Address)) {
            return ComplexHelpers.invoke(apiVirtualIp.setVirtualIp().ipAddress(ipAddress).ip6Address(vIPv6Address).force("true"));
        } else {
            return ComplexHelpers.invoke(apiVirtualIp.setVirtualIp().ipAddress(ipAddress).force("true"));
        }
    }

    /**
     * Returns the virtual IP properties reported by the clear call.
     */
    public ClusterVirtualIpProperties clearVirtualIp() {
        return ComplexHelpers.invoke(apiVirtualIp.clearVirtualIp());
    }
}
