package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.ClusterNodeInfo;
import com.vmware.nsx.model.ClusterNodeStatus;
import com.vmware.nsx.model.ManagementPlaneBaseNodeInfo;
import com.vmware.nsx.model.NodeEntityInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Thin wrapper over the cluster operations of the shared API connection. Every public method
 * issues a fresh list or status call, so results reflect the cluster at call time and nothing is
 * cached.
 */
@Slf4j
@NoArgsConstructor
public class NsxtManagerClusterOperations extends AbstractNsxtManagerOperations {

    public NsxtManagerClusterOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    /**
     * Get management plane status for each Nsx-Manager node
     *
     * @return Map containing node Ip address as Key and management plane
     * connection as Value
     */
    public Map<String, Boolean> getControlClusterManagementStatusByMember() {
        // Both status maps are keyed by the IP of the first non-null entity of each node, so two
        // nodes reporting the same IP make Collectors.toMap throw IllegalStateException.
        return getClusterStatusMap((ClusterNodeInfo clusterNodeConfig) -> Objects.nonNull(clusterNodeConfig),
                node -> {
                    // Any null in this chain (no control cluster status or no management
                    // connection status) ends in a NullPointerException, not a false entry.
                    String actualStatus = node.getControlClusterStatus()
                            .getMgmtConnectionStatus()
                            .getConnectivityStatus();
                    // Only the exact string "CONNECTED" counts as true; any other value, including
                    // null, maps to false.
                    return "CONNECTED".equals(actualStatus);
                });
    }

    /**
     * Get control cluster status for each Nsx-Manager node
     *
     * @return Map containing node Ip address as Key and control cluster
     * connection as Value
     */
    public Map<String, Boolean> getControlClusterStatusByMember() {
        return getClusterStatusMap((ClusterNodeInfo clusterNodeConfig) -> Objects.nonNull(clusterNodeConfig), node -> {
            String actualStatus = node.getControlClusterStatus().getControlClusterStatus();
            return "CONNECTED".equals(actualStatus);
        });
    }

    /**
     * Retrieve NSX cluster management IP addresses from the cluster
     *
     * @return List<String> containing management IP addresses of NSX cluster
     * nodes
     */
    public List<String> getClusterNodeIps() {

        // The filter is a substring test against "MANAGER CONTROLLER", so an entity type such as
        // "MANAGER" or "CONTROLLER" passes, and so would any other type that is a substring of
        // that text.
        List<String> nodeIps =
                apiConnection.clusterOperations().list().stream().map(cni -> cni.getEntities())
                        .flatMap(Collection::stream)
                        .filter(nei -> String.format("%s %s", "MANAGER",
                                "CONTROLLER").contains(nei.getEntityType()))
                        .map(nei -> nei.getIpAddress())
                        .distinct()
                        .collect(Collectors.toList());
        // distinct() removes duplicates, because a node that hosts both a manager and a controller
        // entity reports the same IP twice.
        log.info("Retrieved cluster node Ips from NSX manager {}", nodeIps);
        return nodeIps;
    }

    /**
     * Retrieve NSX cluster nodes. Returns a Map comprising NSX node IP address
     * and node display name
     *
     * @return Map containing NSX node IP address and node display name
     */
    public Map<String, String> getClusterNodes() {

        // Unlike getClusterNodeIps, this is an exact membership test on the two entity types.
        List<String> nodeEntityTypeLst = new ArrayList<>(
                Arrays.asList("MANAGER", "CONTROLLER"));

        // Each node contributes the IP of whichever matching entity findAny returns. A node with
        // no manager or controller entity aborts the whole call, and a repeated IP makes toMap
        // throw IllegalStateException.
        Map<String, String> clusterNodes = apiConnection.clusterOperations().list().stream()
                .filter(cni -> Objects.nonNull(cni)).collect(Collectors.toMap(cni -> cni.getEntities().stream()
                                .filter(nei -> nodeEntityTypeLst.contains(nei.getEntityType())).findAny().orElseThrow(
                                        () -> new RuntimeException(String.format("No Manager entity found in the node %s",
                                                cni.getDisplayName()))).getIpAddress(),
                        cni -> cni.getDisplayName()));

        log.info("Retrieved cluster nodes from NSX manager {}", clusterNodes);
        return clusterNodes;
    }

    /**
     * get the cluster manager nodes and return the map with key as ip address
     * and value as cluster node name
     *
     * @return map of manager node ip address to cluster node name
     */
    public Map<String, String> getManagerNodes() {
        // Only MANAGER entities qualify here. A node without one fails the whole call instead of
        // being skipped.
        Map<String, String> clusterManagerNodes = apiConnection.clusterOperations().list().stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(cni -> filterManagerEntityInfo(cni).getIpAddress(), ClusterNodeInfo::getDisplayName));

        log.info("Retrieved cluster nodes from NSX manager {}", clusterManagerNodes);
        return clusterManagerNodes;
    }

    /**
     * Retrieve cluster manager nodes Info
     *
     * @return Collection of cluster manager nodes Info
     */
    public Collection<ClusterNodeInfo> getClusterManagerNodes() {
        // filterManagerEntityInfo throws rather than returning null, so the != null filter never
        // drops a node; a node lacking a manager entity makes this call throw.
        return apiConnection.clusterOperations().list().stream()
                .filter(Objects::nonNull)
                .filter(cni -> filterManagerEntityInfo(cni) != null)
                .toList();
    }

    /**
     * Retrieve cluster manager nodes FQDNs
     *
     * @return Collection of FQDNs of cluster manager nodes
     */
    public List<String> getClusterManagerNodeFqdns() {
        // The same throwing behaviour applies here. The list may contain null FQDNs, because the
        // values are not filtered.
        return apiConnection.clusterOperations().list().stream()
                .filter(Objects::nonNull)
                .filter(cni -> filterManagerEntityInfo(cni) != null)
                .map(ClusterNodeInfo::getFqdn)
                .toList();
    }

    /**
     * Retrieve cluster node IP addresses. The key is the UUID of the cluster
     * node and value is IP Address
     *
     * @return Map containing collection of cluster node IP Address and UUID
     */
    public Map<String, String> getNodeIpAddressesByIds() {
        // Keyed by node UUID, so a duplicate UUID makes toMap throw. The IP is taken from the API
        // listen address first, then the appliance connection info, and finally the manager
        // entity, which throws if it is absent.
        Map<String, String> nodeMap = apiConnection.clusterOperations().list().stream()
                .filter(Objects::nonNull).collect(Collectors.toMap(ClusterNodeInfo::getNodeUuid, node -> {
                    // attempt to get the ip address from the api_listen_addr, which may not be set
                    if (node.getApiListenAddr() != null && node.getApiListenAddr().getIpAddress() != null) {
                        return node.getApiListenAddr().getIpAddress();
                    }
                    // otherwise fall back to the applianceConnectionInfo object
                    if (node.getApplianceConnectionInfo() != null && node.getApplianceConnectionInfo().getIpAddress() != null) {
                        return node.getApplianceConnectionInfo().getIpAddress();
                    }
                    return filterManagerEntityInfo(node).getIpAddress();
                }));

        log.info("Retrieved cluster NSX nodes {}", nodeMap);
        return nodeMap;
    }

    /**
     * Retrieve online management nodes of the cluster.
     *
     * @return List of online management nodes of the cluster
     */
    public List<ManagementPlaneBaseNodeInfo> getOnlineManagementNodes() {
        // Throws a NullPointerException if the status or the management cluster status is absent.
        return apiConnection.clusterOperations().getStatus().getMgmtClusterStatus().getOnlineNodes();
    }

    /**
     * Returns the manager entity of a node and never returns null. A null entity list is treated
     * as empty, which leads to the exception. An entity with a null type causes a
     * NullPointerException.
     */
    private NodeEntityInfo filterManagerEntityInfo(ClusterNodeInfo cni) {
        return CollectionUtils.emptyIfNull(cni.getEntities())
                .stream()
                .filter(nei -> nei.getEntityType().equals("MANAGER"))
                .findAny()
                .orElseThrow(() -> new RuntimeException(
                        String.format("No Manager entity found in the node %s", cni.getDisplayName())));
    }

    /**
     * typeFilter selects nodes and statusMapper turns each node's status into the map value. Each
     * node costs one extra status call, made while the map is being built.
     */
    private Map<String, Boolean> getClusterStatusMap(Predicate<ClusterNodeInfo> typeFilter,
                                                     Function<ClusterNodeStatus, Boolean> statusMapper) {
        Collection<ClusterNodeInfo> clusterNodeConfigs = apiConnection.clusterOperations().list();

        return clusterNodeConfigs.stream()
                .filter(typeFilter)
                .collect(Collectors.toMap(
                        clusterNodeConfig -> clusterNodeConfig.getEntities().stream()
                                .filter(nei -> Objects.nonNull(nei))
                                .findAny()
                                .orElseThrow(() -> new RuntimeException(
                                        String.format("No Manager entity found in the node %s",
                                                clusterNodeConfig.getDisplayName())))
                                .getIpAddress(),
                        clusterNodeConfig -> {
                            ClusterNodeStatus nodeStatus = apiConnection.clusterOperations()
                                    .getStatusByNodeId(clusterNodeConfig.getNodeUuid());
                            return statusMapper.apply(nodeStatus);
                        }));
    }
}
