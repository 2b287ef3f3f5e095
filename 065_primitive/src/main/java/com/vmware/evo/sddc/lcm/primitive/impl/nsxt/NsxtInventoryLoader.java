/*
 * Builds an NsxtCluster snapshot of an NSX deployment from live NSX manager data and the VCF
 * inventory, then marks which parts of it have an upgrade available. loadNsxtInventory is the
 * entry point. It opens one manager connection and creates the cluster from NSX status and
 * version. It then adds compute managers, host transport nodes, edge clusters, host clusters and
 * the upgrade coordinator, and finally runs markUpgradeAvailability on the same object. vCenters
 * and ESXi hosts are matched by lower-cased host name, and component IDs built by
 * generateComponentResourceId let later steps find objects added earlier. Loading and marking each
 * open their own second connection to the upgrade coordinator node.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.nsxt;

import com.vmware.evo.sddc.common.util.IPv6Utils;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.common.utils.GsonUtil;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.NsxtErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.InternalFactory;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtComputeManager;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtEdgeCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostTransportNode;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtUpgradeCoordinator;
import com.vmware.evo.sddc.lcm.primitive.util.NsxtCommonUtil;
import com.vmware.nsx.model.ClusterStatus;
import com.vmware.nsx.model.ComponentTargetVersion;
import com.vmware.nsx.model.ComputeManager;
import com.vmware.nsx.model.ComputeManagerStatus;
import com.vmware.nsx.model.EdgeCluster;
import com.vmware.nsx.model.EdgeClusterStatus;
import com.vmware.nsx.model.NodeStatus;
import com.vmware.nsx.model.TransportNodeStatus;
import com.vmware.nsx.model.UpgradeStatus;
import com.vmware.nsx.model.UpgradeSummary;
import com.vmware.nsx.model.UpgradeUnitGroupStatus;
import com.vmware.vcf.common.nsxt.sdk.client.connection.InstallUpgradeOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtAuditOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeCoordinatorOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeOperations;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import org.apache.commons.collections4.MapUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Spring singleton, created only when the nsxtprimitive profile is active and registered under its
 * fully qualified class name; the injected collaborators are its only fields besides the property
 * flag, so calls share no per-load state.
 */
@Component("com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtInventoryLoader")
@Scope("singleton")
@Profile("nsxtprimitive")
public class NsxtInventoryLoader {

    private static final Logger logger = LcmLogger.getLogger(NsxtInventoryLoader.class);
    /**
     * Suffix joined with a colon to form the upgrade coordinator's IDs; for a cluster resource ID
     * "n1" the resource ID becomes "n1:UpgradeCoordinator", and the cluster ID is used the same
     * way for the other ID.
     */
    public static final String NSXT_UPGRADE_COORDINATOR = "UpgradeCoordinator";

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private NsxtUpgradeUtil nsxtUpgradeUtil;

    @Autowired
    private FeatureRepository featureRepository;

    /**
     * Defaults to true when the property is absent; only when it is false does a fully successful
     * upgrade compare the audited version with the inventory's NSX manager version to set the
     * cluster upgrade flag.
     */
    @Value("${enable.nsxt.audit.sync.for.cluster.version:true}")
    private boolean enableNsxtAuditSyncForClusterVersion;
    
    /**
     * Only identity data (VCF id, resource ID and name, domain IDs, manager IP-to-FQDN map) is
     * read from the argument; a new NsxtCluster is built and returned, so callers must use the
     * return value.
     */
    public NsxtCluster loadNsxtInventory(NsxtCluster nsxtClusterToAudit) {
        NsxtCluster nsxtCluster = null;
        // try-with-resources closes the manager connection after both loading and marking,
        // including when either throws; both steps reuse this one connection.
        try (NsxtManagerConnection nsxtClusterConnection = this.inventoryClient.getNsxtClusterConnection(nsxtClusterToAudit.getVcfId())) {
            logger.debug("LCM API Connection {}", nsxtClusterConnection.getHostName());
            NsxtAuditOperations nsxtAuditClient = nsxtClusterConnection.getNsxtAuditOperations();

            nsxtCluster = loadNsxtCluster(nsxtClusterToAudit, nsxtAuditClient);
            logger.debug("Loaded NSX cluster {}", nsxtCluster);

            // Components must be loaded before marking, because marking reads the host clusters,
            // edge clusters and versions filled in here.
            nsxtCluster = loadNsxtComponents(nsxtCluster, nsxtClusterConnection);
            nsxtCluster = markUpgradeAvailability(nsxtCluster, nsxtClusterConnection);

        } catch (Exception e) {
            // An LcmException is rethrown unchanged to keep its own error code; anything else
            // becomes a load failure, including IllegalStateException from duplicate host-name
            // keys and the RuntimeExceptions thrown while marking.
            if (e instanceof LcmException) {
                throw e;
            } else {
                throw new LcmException(NsxtErrorCode.NSXT_FAILED_TO_LOAD_CLUSTER_FROM_INVENTORY, e);
            }
        }
        return nsxtCluster;
    }

    /**
     * The VCF resource ID and VCF id come from the argument, while the cluster ID and product
     * version are read live from NSX.
     */
    private NsxtCluster loadNsxtCluster(NsxtCluster nsxtClusterToAudit, NsxtAuditOperations nsxtAuditClient) {
        NsxtCluster nsxtCluster = InternalFactory.createNsxtCluster(nsxtClusterToAudit.getResourceId(),
                nsxtAuditClient.getNsxtClusterStatus().getClusterId(),
                new VMwareProductVersion(nsxtAuditClient.getNsxtClusterVersion().getProductVersion()),
                nsxtClusterToAudit.getVcfId());
        nsxtCluster.setDomainIds(nsxtClusterToAudit.getDomainIds());
        nsxtCluster.setResourceName(nsxtClusterToAudit.getResourceName());
        nsxtCluster.setManagerIpsFqdnMap(nsxtClusterToAudit.getManagerIpsFqdnMap());
        logger.debug("DPO feature {} is {}", "feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x", this.featureRepository.isOn("feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x"));
        // The management-plane node version is stored only while this feature flag is on; the same
        // flag also decides whether markUpgradeAvailability stores the upgrade summaries.
        if (this.featureRepository.isOn("feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x")) {
            nsxtCluster.setMpVersion(new VMwareProductVersion(nsxtAuditClient.getNsxtClusterVersion().getNodeVersion()));
        }
        return nsxtCluster;
    }

    /**
     * Fills the cluster in a fixed order, because each stage reads what an earlier one added. Host
     * clusters are found through the compute managers and host transport nodes already on the
     * cluster, and edge cluster versions come from the edge-node version map built while scanning
     * transport nodes. The same object is mutated and returned.
     */
    private NsxtCluster loadNsxtComponents(NsxtCluster nsxtCluster, NsxtManagerConnection nsxtClusterConnection) {
        NsxtAuditOperations nsxtAuditClient = nsxtClusterConnection.getNsxtAuditOperations();
        logger.trace("Loading NSX cluster status for {}", nsxtCluster.getResourceId());
        ClusterStatus nsxtClusterStatus = nsxtAuditClient.getNsxtClusterStatus();
        logger.trace("NSX cluster status Mgmt Cluster Status {}, Control Cluster Status {} "
                + "Overall Cluster Status {}", nsxtClusterStatus.getMgmtClusterStatus().getStatus(),
            nsxtClusterStatus.getControlClusterStatus().getStatus(), nsxtClusterStatus.getDetailedClusterStatus().getOverallStatus());
        // The management, control and overall statuses are copied as reported; nothing here checks
        // their values.
        nsxtCluster.setManagementClusterStatus(nsxtClusterStatus.getMgmtClusterStatus().getStatus());
        nsxtCluster.setControlClusterStatus(nsxtClusterStatus.getControlClusterStatus().getStatus());
        nsxtCluster.setOverallClusterStatus(nsxtClusterStatus.getDetailedClusterStatus().getOverallStatus());

        logger.trace("Loading NSX compute manager Details for {}", nsxtCluster.getResourceId());
        Collection<ComputeManager> computeManagers = nsxtAuditClient.getAllComputeManagers();

        // vCenters without a host name are dropped; Collectors.toMap throws IllegalStateException
        // if two vCenter host names differ only in case, which aborts the whole load.
        Map<String, VCenter> vcFqdnToInventoryVCMap = this.inventoryClient.getAllVCenters().stream()
            .filter(obj -> obj.getHostName() != null)
            .collect(Collectors.toMap(obj -> obj.getHostName().toLowerCase(), obj -> obj));

        // An IP-keyed view of the same vCenters, used as a fallback when NSX registered the
        // compute manager by address instead of by name.
        Map<String, VCenter> vcIpToInventoryVCMap = nsxtUpgradeUtil.getVcIpToInventoryVCMap(vcFqdnToInventoryVCMap);

        for (ComputeManager computeManager : computeManagers) {

            String computeManagerServer = computeManager.getServer();

            // Server address can be an ipv6
            computeManagerServer = IPv6Utils.convertIPv6StringToInet6AddressString(computeManagerServer);

            String vcInventoryUUID;

            // The FQDN map is tried with the lower-cased server, so a server in upper case still
            // matches; the IP map is tried with the normalized address unchanged. A compute
            // manager matching neither is logged and skipped, so it is never added and its
            // discovered nodes are never scanned for host clusters.
            if (vcFqdnToInventoryVCMap.containsKey(computeManagerServer.toLowerCase())) {
                vcInventoryUUID = vcFqdnToInventoryVCMap.get(computeManagerServer.toLowerCase()).getVCenterId();
            } else if (vcIpToInventoryVCMap.containsKey(computeManagerServer)) {
                vcInventoryUUID = vcIpToInventoryVCMap.get(computeManagerServer).getVCenterId();
            } else {
                logger.error("Corresponding vCenter Mapping for Compute Manager {} NOT FOUND in "
                    + "the VC FQDN list {} or VC IP list {}", computeManagerServer,
                                Arrays.toString(vcFqdnToInventoryVCMap.keySet().toArray()),
                                Arrays.toString(vcIpToInventoryVCMap.keySet().toArray()));
                continue;
            }

            logger.trace("Corresponding vCenter Mapping for Compute Manager {} FOUND in "
                + "the VCF inventory {}", computeManagerServer, vcInventoryUUID);
            // One status call is made for each matched compute manager; only its connection status
            // is kept.
            ComputeManagerStatus computeManagerStatusById = nsxtAuditClient.getComputeManagerStatusById(computeManager.getId());

            // The compute manager is given the NSX cluster's version, not a version of its own,
            // and a resource ID of the form "<nsxResourceId>:<displayName>".
            nsxtCluster.addNsxtComputeManager(this.buildNsxtComputeManager(nsxtCluster.getVersion(), computeManager,
                computeManagerStatusById.getConnectionStatus(), vcInventoryUUID, nsxtCluster.getResourceId()));
        }

        logger.trace("Loading NSX Transport Nodes Details for {}", nsxtCluster.getResourceId());
        // A transport node counts as a host node only if its display name equals an inventory ESXi
        // host name, ignoring case; hosts without a name are dropped, and duplicate names fail the
        // same way as for vCenters.
        Map<String, EsxHost> esxFqdnToInventoryEsxMap = this.inventoryClient.getAllEsxHosts().stream()
                .filter(obj -> obj.getHostName() != null)
                .collect(Collectors.toMap(obj -> obj.getHostName().toLowerCase(), obj -> obj));

        // Maps the UUID of each unmatched transport node to its software version;
        // buildNsxtEdgeCluster reads it because edge cluster members are listed by transport node
        // ID.
        Map<String, VMwareProductVersion> edgeNodeVersionMap = new HashMap<>();
        // AtomicBoolean is used because the lambda cannot assign a local variable; it only records
        // whether the stream produced at least one node.
        AtomicBoolean hasTransportNodes = new AtomicBoolean(false);

        // Nodes matching an inventory ESXi host become host transport nodes; all others are recorded as edge nodes
        nsxtAuditClient.getAllTransportNodeStatusStream().forEach(tnStatus -> {
            hasTransportNodes.set(true);
            if (!esxFqdnToInventoryEsxMap.containsKey(tnStatus.getNodeDisplayName().toLowerCase())) {
                logger.trace("Transport Node {} is an Edge Node or does not exist in VCF inventory", tnStatus.getNodeDisplayName());
                NodeStatus edgeNodeStatus = tnStatus.getNodeStatus();
                edgeNodeVersionMap.put(tnStatus.getNodeUuid(),
                    nsxtUpgradeUtil.getVMwareProductVersion(edgeNodeStatus.getSoftwareVersion()));

            } else {
                // Host nodes are added under "<nsxResourceId>:<displayName>", the same ID the
                // host-cluster stage rebuilds to look them up.
                nsxtCluster.addNsxtTransportNode(this.buildNsxtHostTransportNode(tnStatus,
                        esxFqdnToInventoryEsxMap, nsxtCluster.getResourceId()));

            }

        });

        // An empty transport node list is only logged; loading continues with no host nodes, no
        // edge versions and so no host clusters.
        if (!hasTransportNodes.get()) {
            logger.warn("There are no transport nodes in the NSX-T cluster, this could be"
                + " imported NSX deployment, without TNs");
        }

        logger.trace("Loading NSX Edge Cluster Details for {}", nsxtCluster.getResourceId());
        Collection<EdgeCluster> edgeClusters = new ArrayList<>();
        // Clusters at 9.1 or higher use the VNA-aware edge cluster query; older ones use the plain
        // query.
        if(nsxtCluster.isVersion91orHigher()){
            edgeClusters = nsxtAuditClient.getEdgeClustersWithVNA();
        } else {
            edgeClusters = nsxtAuditClient.getEdgeClusters();
        }

        for (EdgeCluster edgeCluster : edgeClusters) {
            // A null or empty member list is skipped, so the builder never sees a null list.
            if (edgeCluster.getMembers() == null || edgeCluster.getMembers().isEmpty()) {
                logger.debug("No Edge Transport nodes are added to {}, Hence skipping this "
                + "edge cluster", edgeCluster.getDisplayName());
                continue;
            }
            // Status is fetched only for edge clusters that have members, one call per cluster.
            EdgeClusterStatus edgeClusterStatus = nsxtAuditClient.getEdgeClusterStatusById(edgeCluster.getId());
            nsxtCluster.addNsxtEdgeCluster(this.buildNsxtEdgeCluster(edgeCluster, edgeClusterStatus,
                edgeNodeVersionMap, nsxtCluster.getResourceId()));
        }

        logger.trace("Loading NSX Host Cluster Details for {}", nsxtCluster.getResourceId());

        // clusterMap is keyed by "<nsxResourceId>:<computeManagerServerAddr>:<clusterMor>", so the
        // same cluster reference under two compute managers gives two host clusters;
        // resourceMapper maps each such key to a domain ID.
        Map<String, NsxtHostCluster> clusterMap = new HashMap<>();
        Map<String, String> resourceMapper = new HashMap<>();
        for (NsxtComputeManager computeManager : nsxtCluster.getNsxtComputeManagers()) {

            // Discovered nodes are matched to host transport nodes by rebuilding the node's
            // resource ID from its display name; nodes with no matching host transport node are
            // passed over without logging.
            nsxtAuditClient.getDisoveredNodeByComputeManagerStream(computeManager.getId()).forEach(discoveredNode -> {
                String nodeId = generateComponentResourceId(nsxtCluster.getResourceId(), discoveredNode.getDisplayName());
                NsxtHostTransportNode transportNode = nsxtCluster.getTransportNodeById(nodeId);

                if (transportNode != null) {
                    String nsxtHostClusterId = discoveredNode.getParentComputeCollection();
                    // The parent compute collection must contain a colon; the piece after the
                    // first colon becomes the cluster reference, so "a:c1" gives "c1". The return
                    // leaves only this node's lambda call, not the loop.
                    if (nsxtHostClusterId == null || !nsxtHostClusterId.contains(":")) {
                        logger.error("Discovered node {} doesn't belong to a cluster. "
                                        + "Not adding discovered node to the cluster info list ",
                                discoveredNode.getDisplayName());
                        return;
                    }
                    String clusterMor = nsxtHostClusterId.split(":")[1];
                    if (clusterMor != null) {
                        String clusterId = generateComponentResourceId(nsxtCluster.getResourceId(), clusterMor,
                                computeManager.getServerAddr());
                        VMwareProductVersion hostTranportNodeMemberVersion = transportNode.getVersion();
                        VMwareProductVersion currentHostClusterVersion = null;

                        // On the first node of a cluster there is no current version, so the
                        // node's own version is used; after that the lower of the two wins. For
                        // nodes at 4.1, then 4.0, then 4.2, the cluster ends at 4.0.
                        if (clusterMap.containsKey(clusterId)) {
                            currentHostClusterVersion = clusterMap.get(clusterId).getVersion();
                        }

                        // The host cluster version is the lowest version among its transport nodes
                        VMwareProductVersion newHostClusterVersion =
                                (clusterMap.keySet().contains(clusterId))
                                        ? hostTranportNodeMemberVersion.compareTo(currentHostClusterVersion) == -1
                                        ? hostTranportNodeMemberVersion
                                        : currentHostClusterVersion
                                        : hostTranportNodeMemberVersion;

                        // The first node seen creates the cluster and supplies its initial status;
                        // later nodes reuse the stored object.
                        NsxtHostCluster hostCluster = (clusterMap.keySet().contains(clusterId)) ? clusterMap.get(clusterId) :
                                new NsxtHostCluster(clusterId, nsxtHostClusterId, newHostClusterVersion,
                                        transportNode.getTransportNodeStatus(), clusterMor);


                        hostCluster.addHostTransportNode(transportNode);
                        // The version is set on every pass, so an existing cluster also drops to a
                        // lower member version.
                        hostCluster.setVersion(newHostClusterVersion);
                        // Any member whose status is not exactly "UP" marks the cluster DOWN, and
                        // nothing here sets it back, so one bad node is enough.
                        if (!"UP".equals(transportNode.getTransportNodeStatus())) {
                            logger.warn("Setting NSX host cluster status : DOWN, since transport node status is {} for {}",
                                    transportNode.getTransportNodeStatus(), transportNode.getResourceName());
                            hostCluster.setHostClusterStatus("DOWN");
                        }
                        // The put matters only for a newly created cluster; for an existing one it
                        // stores the same object again.
                        clusterMap.put(clusterId, hostCluster);

                        // Inventory lookups run once per host cluster, using its first transport
                        // node: the ESXi host gives the vCenter, whose domain ID is recorded, and
                        // the ESXi host's cluster ID gives the display name and VCF id.
                        if (!resourceMapper.containsKey(clusterId)) {
                            final EsxHost esxHost = this.inventoryClient.getEsxHostByHostName(transportNode.getResourceName());
                            final VCenter vCenter = this.inventoryClient.getVCenter(esxHost.getvCenterId());
                            resourceMapper.put(clusterId, vCenter.getDomainId());
                            String hostClusterName = this.inventoryClient.getClusterNameFromVcenter(esxHost.getClusterId(), true);
                            clusterMap.get(clusterId).setResourceName(hostClusterName);
                            clusterMap.get(clusterId).setVcfId(esxHost.getClusterId());
                        }
                    }
                }
            });
        }
        // Replaces the cluster's host clusters with those collected; when no node matched, this is
        // an empty set.
        nsxtCluster.setNsxtHostClusters(new HashSet<>(clusterMap.values()));
        nsxtCluster.setResourceMapper(resourceMapper);

        logger.trace("Loading NSX Upgrade Coordinator Details for {}", nsxtCluster.getResourceId());
        InstallUpgradeOperations nodeServiceClient = nsxtClusterConnection.getInstallUpgradeOperations();
        // The coordinator may run on a different manager node, so its FQDN is looked up first and
        // a separate connection is opened to it.
        String ucLocationFqdn = this.nsxtUpgradeUtil.getUcLocationFqdn(nsxtCluster, nodeServiceClient);

        NsxtManagerConnection nsxtUcConnection = this.inventoryClient.getNsxtUcConnection(nsxtCluster.getVcfId(), ucLocationFqdn);

        UpgradeOperations nsxtUpgradeClient = nsxtUcConnection.getUpgradeOperations();
        // Both IDs take the coordinator suffix; one is built from the resource ID and the other
        // from the cluster's own ID.
        StringBuilder nsxtUcResourceId = new StringBuilder().append(nsxtCluster.getResourceId())
            .append(":").append(NsxtInventoryLoader.NSXT_UPGRADE_COORDINATOR);
        StringBuilder nsxtUcId = new StringBuilder().append(nsxtCluster.getId())
            .append(":").append(NsxtInventoryLoader.NSXT_UPGRADE_COORDINATOR);
        // Where the coordinator is enabled comes from the main manager connection, while its
        // version comes from the upgrade summary read over the coordinator connection.
        NsxtUpgradeCoordinator nsxtUpgradeCoordinator = new NsxtUpgradeCoordinator(
            nsxtUcResourceId.toString(),
            nsxtUcId.toString(), nodeServiceClient.getEnabledOn(),
            this.nsxtUpgradeUtil.getVMwareProductVersion(nsxtUpgradeClient.getUpgradeSummary().getUpgradeCoordinatorVersion()));
        // The coordinator connection is closed by hand, once the version has been read.
        nsxtUcConnection.close();
        nsxtCluster.setNsxtUpgradeCoordinator(nsxtUpgradeCoordinator);
        return nsxtCluster;
    }

    private NsxtComputeManager buildNsxtComputeManager(VMwareProductVersion version, ComputeManager computeManager,
                                                       String connectionStatus, String vcInventoryUUID, String nsxtClusterId) {
        // The resource ID is built from the display name, while the NSX ID is kept separately for
        // later per-ID calls.
        return new NsxtComputeManager(generateComponentResourceId(nsxtClusterId, computeManager.getDisplayName()),
            version, computeManager.getId(), computeManager.getDisplayName(), computeManager.getOriginType(),
            connectionStatus, vcInventoryUUID, computeManager.getServer());
    }

    /**
     * The caller passes only nodes whose display name is a key of the map, so the ESXi host lookup
     * finds an entry; the node keeps both MPA and LCP connectivity statuses from its node status.
     */
    private NsxtHostTransportNode buildNsxtHostTransportNode(TransportNodeStatus transportNodeStatus,
                                                             Map<String, EsxHost> esxFqdnToInventoryEsxMap, String nsxtClusterId) {
        // Get esxi resource ID from resource name
        String esxiHostResourceId = esxFqdnToInventoryEsxMap.get(
                transportNodeStatus.getNodeDisplayName().toLowerCase()).getEsxHostId();
        logger.trace("Esxi Resource Id {} for {}", transportNodeStatus.getNodeDisplayName(), esxiHostResourceId);
        NodeStatus nodeStatus = transportNodeStatus.getNodeStatus();
        return new NsxtHostTransportNode(generateComponentResourceId(nsxtClusterId, transportNodeStatus.getNodeDisplayName()),
            this.nsxtUpgradeUtil.getVMwareProductVersion(nodeStatus.getSoftwareVersion()), transportNodeStatus.getNodeUuid(),
            transportNodeStatus.getNodeDisplayName(), esxiHostResourceId,
            transportNodeStatus.getStatus(), nodeStatus.getMpaConnectivityStatus(), nodeStatus.getLcpConnectivityStatus());

    }

    /**
     * The edge cluster version is the lowest version among members found in the edge-node map.
     * Members without an entry are ignored, and if none is found the version stays null; for
     * members at 3.2 and 3.1 the version is 3.1.
     */
    private NsxtEdgeCluster buildNsxtEdgeCluster(EdgeCluster edgeCluster, EdgeClusterStatus edgeClusterStatus,
                                                 Map<String, VMwareProductVersion> edgeNodeVersionMap, String nsxtClusterId) {
        List<String> edgeClusterMemberTransportNodeIds = edgeCluster.getMembers().stream()
                .map(obj -> obj.getTransportNodeId()).collect(Collectors.toList());
        VMwareProductVersion edgeClusterVersion = null;
        for (String transportNodeId: edgeClusterMemberTransportNodeIds) {
            if (edgeNodeVersionMap.containsKey(transportNodeId)) {
                VMwareProductVersion edgeMemberVersion = edgeNodeVersionMap.get(transportNodeId);
                // The running version is replaced only when it compares higher than this member's
                // version.
                edgeClusterVersion = (edgeClusterVersion != null) ? (edgeClusterVersion.compareTo(edgeMemberVersion) == 1
                        ? edgeMemberVersion : edgeClusterVersion) : edgeMemberVersion;
                logger.debug("Edge Cluster Version for {} is {} and Edge member version is {}",
                        edgeCluster.getDisplayName(), edgeClusterVersion, edgeMemberVersion);
            }
        }

        // Unlike host components, the resource ID is built from the edge cluster's NSX ID rather
        // than its display name.
        return new NsxtEdgeCluster(edgeClusterVersion, generateComponentResourceId(nsxtClusterId, edgeCluster.getId()),
            edgeCluster.getId(), edgeCluster.getDisplayName(), edgeClusterStatus.getEdgeClusterStatus(),
            edgeClusterMemberTransportNodeIds);
    }

    /**
     * Builds a component resource ID by prefixing it with the NSX resource ID and, if given, the first vCenter ID.
     *
     * @param nsxtResourceId the NSX resource ID used as prefix
     * @param currentResourceId the resource ID to be appended
     * @param vcenterIds optional vCenter ID placed between the two
     * @return the combined resource ID, parts separated by ':'
     */
    public static String generateComponentResourceId(String nsxtResourceId, String currentResourceId,
            String... vcenterIds) {
        // Only the first extra argument is used, and a null first argument gives the two-part
        // form: ("n1","c1","vc1") gives "n1:vc1:c1", ("n1","c1") gives "n1:c1".
        String vcenterId = null;

        if (vcenterIds.length > 0) {
            vcenterId = vcenterIds[0];
        }
        StringBuilder resourceId = new StringBuilder().append(nsxtResourceId).append(':');
        if (vcenterId != null) {
            resourceId.append(vcenterId).append(":");
        }
        return resourceId.append(currentResourceId).toString();
    }

    /**
     * Opens a coordinator connection and reads the upgrade summary, then picks one of four
     * outcomes in a fixed order: the already-upgraded return, the coordinator-not-upgraded return,
     * the overall-SUCCESS return, or marking each component. Every path sets the LCP component URI
     * and closes the coordinator connection before returning.
     */
    NsxtCluster markUpgradeAvailability(NsxtCluster nsxtCluster, NsxtManagerConnection nsxtClusterConnection) {
        InstallUpgradeOperations nodeServiceClient = nsxtClusterConnection.getInstallUpgradeOperations();

        String ucLocationFqdn = this.nsxtUpgradeUtil.getUcLocationFqdn(nsxtCluster, nodeServiceClient);
        NsxtManagerConnection nsxtUcConnection = this.inventoryClient.getNsxtUcConnection(nsxtCluster.getVcfId(), ucLocationFqdn);
        UpgradeOperations nsxtUpgradeClient = nsxtUcConnection.getUpgradeOperations();

        UpgradeSummary upgradeSummary = nsxtUpgradeClient.getUpgradeSummary();

        // The status summary for all components is always fetched, but it is stored on the cluster
        // only while the feature flag is on.
        final UpgradeStatus upgradeStatusSummary = nsxtUpgradeClient.getStatusSummary(null, "ALL", false);

        logger.debug("DPO feature {} is {}", "feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x", this.featureRepository.isOn("feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x"));
        if (this.featureRepository.isOn("feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x")) {
            nsxtCluster.setNsxUpgradeSummary(upgradeSummary);
            nsxtCluster.setNsxUpgradeStatusSummary(upgradeStatusSummary);
        }

        logger.debug("Overall Upgrade Status {}", upgradeSummary.getUpgradeStatus());
        // The host component version comes from the first host cluster the collection yields; with
        // no host clusters it stays empty, and then the URI is "" unless a HOST component entry
        // supplies a version later.
        Optional<NsxtHostCluster> nsxtHostCluster = nsxtCluster.getNsxtHostClusters().stream().findFirst();

        // The early-return paths build the URI from the audited cluster version; only the
        // per-component path uses the summary's target version.
        String nsxtTargetVersion = nsxtCluster.getVersion().toString();
        String nsxtHostComponentVersion = "";
        if (!nsxtHostCluster.isPresent()) {
            logger.warn("No NSX host cluster map found. Set nsxtHostComponentVersion as empty");
        } else {
            nsxtHostComponentVersion = nsxtHostCluster.get().getVersion().toString();
        }

        /* When the DPO feature applies to the upgrade target version and MP and edges are already upgraded,
         * no further marking is needed, unless edges are upgraded after hosts for this domain
         */
        String nsxUpgradeTargetVersion = upgradeSummary.getTargetVersion();
        // A null target version skips this check entirely.
        if ( nsxUpgradeTargetVersion != null
            && this.nsxtUpgradeUtil.isNsxDpoFeatureApplicable(nsxUpgradeTargetVersion)) {

            // Only the first domain is checked; iterator().next() throws NoSuchElementException
            // when the cluster has no domain IDs.
            final String domainId =  nsxtCluster.getDomainIds().iterator().next();
            // Returns early when the util says to use the target version as the system version,
            // unless the edge-after-host flag is on and this domain upgrades edges after hosts;
            // all upgrade flags are left as loaded.
            if ((!this.featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")
                    || !this.nsxtUpgradeUtil.isEdgeUpgradeAfterHost(domainId))
                    && nsxtUpgradeUtil.useTargetVersionAsSystemVersionForAuditedNsxCluster(nsxtCluster)) {
                logger.debug("NSX MP and Edge are upgraded. Setting upgrade availability as false");
                nsxtCluster.setLcpComponentURI(computeLCPComponentURI(
                        nsxtClusterConnection, nsxtCluster,
                        nsxtTargetVersion, nsxtHostComponentVersion));
                // The coordinator connection opened above is closed before this early return.
                nsxtUcConnection.close();
                return nsxtCluster;
            }
        }

        final UpgradeCoordinatorOperations upgradeCoordinatorOperations =
                nsxtUcConnection.getUpgradeCoordinatorOperations();
        // Unless the coordinator reports a partial upgrade, no component or cluster flag is set.
        if (!upgradeCoordinatorOperations.isUCPartialUpgrade(upgradeSummary)) {
            logger.debug("NSX UC is not yet upgraded, thus setting upgrade available as false");
            nsxtCluster.setLcpComponentURI(computeLCPComponentURI(
                    nsxtClusterConnection, nsxtCluster,
                    nsxtTargetVersion, nsxtHostComponentVersion));
            nsxtUcConnection.close();
            return nsxtCluster;
        }

        // On overall SUCCESS no component flags are set; only the cluster flag may be set, and
        // only when audit sync is disabled. For example, an audited 4.2 against an inventory 4.1
        // sets it to true.
        if (upgradeSummary.getUpgradeStatus()
            .equals("SUCCESS")) {
            logger.debug("NSX UC is upgraded, and overall Upgrade status is SUCCESS");
            if (!this.enableNsxtAuditSyncForClusterVersion) {
                // With no domain IDs the lookup is made with a null domain ID.
                String domainId = nsxtCluster.getDomainIds().stream().findFirst().orElse(null);
                NsxtCluster nsxtClusterFromInventory = inventoryClient.getNsxtManagerAssociatedWithDomain(domainId);
                logger.debug("NSX Audit version {}, NSX Manager inventory version {}",
                    nsxtCluster.getVersion().toString()
                    , nsxtClusterFromInventory.getVersion().toString());
                if (nsxtCluster.getVersion().compareTo(nsxtClusterFromInventory.getVersion()) == 1) {
                    logger.info("Setting upgrade available for NSX manager as true");
                    nsxtCluster.setUpgradeAvailable(true);
                }
            }
            nsxtCluster.setLcpComponentURI(computeLCPComponentURI(
                nsxtClusterConnection, nsxtCluster,
                nsxtTargetVersion, nsxtHostComponentVersion));
            nsxtUcConnection.close();
            return nsxtCluster;
        }

        // Each component type is marked against its own target version; types other than HOST,
        // EDGE and MP are ignored, and a HOST entry also replaces the host version used for the
        // URI.
        List<ComponentTargetVersion> componentTargetVersions = upgradeSummary.getComponentTargetVersions();

        for (ComponentTargetVersion component : componentTargetVersions) {
            String targetVersion = component.getTargetVersion();
            logger.debug("Marking upgrade availability for NSX {} Cluster wrt targetVersion {}",
                component.getComponentType(), targetVersion);
            switch (component.getComponentType()) {
                case "HOST":
                    nsxtHostComponentVersion = targetVersion;
                    nsxtCluster = markHostClusterUpgradeAvailability(nsxtCluster, nsxtUpgradeUtil.getVMwareProductVersion(targetVersion),
                        nsxtUcConnection);
                    break;
                case "EDGE":
                    nsxtCluster = markEdgeClusterUpgradeAvailability(nsxtCluster, nsxtUpgradeUtil.getVMwareProductVersion(targetVersion),
                        nsxtUcConnection);
                    break;
                case "MP":
                    nsxtCluster = markNsxClusterUpgradeAvailability(nsxtCluster, upgradeSummary);
                    break;
                default:
                    break;
            }
        }
        // Unlike the early returns, the URI here is built from the summary's target version.
        nsxtCluster.setLcpComponentURI(computeLCPComponentURI(
            nsxtClusterConnection, nsxtCluster,
            upgradeSummary.getTargetVersion(), nsxtHostComponentVersion));
        nsxtUcConnection.close();
        return nsxtCluster;
    }

    /**
     * upgradedUnits is reset for each cluster, so a cluster whose group status is not SUCCESS
     * reports zero.
     */
    private NsxtCluster markHostClusterUpgradeAvailability(NsxtCluster nsxtCluster,
                                                           VMwareProductVersion targetVersion, NsxtManagerConnection nsxtClusterConnection) {
        int upgradedUnits = 0;
        // The host group status map is fetched once, over the coordinator connection, before the
        // loop; it is consulted only for clusters whose version is not below the target.
        HashMap<String, UpgradeUnitGroupStatus> nsxtResourceIdToUpgradeUnitGroupStatusMapForHostMap =
                this.nsxtUpgradeUtil.getResourceIdToUpgradeUnitGroupStatusMapForHost(nsxtClusterConnection,
                        nsxtCluster.getResourceId());
        logger.debug("nsxtResourceIdToUpgradeUnitGroupStatusMapForHostMap : {}",
                GsonUtil.fromObject(nsxtResourceIdToUpgradeUnitGroupStatusMapForHostMap));

        for (NsxtHostCluster nsxtHostCluster : nsxtCluster.getNsxtHostClusters()) {
            upgradedUnits = 0;
            // A target newer than the cluster's lowest member version marks it available and
            // counts members already exactly at the target. For target 4.2 and three members at
            // 4.1, 4.2 and 4.2, it is available with 2 units.
            if (targetVersion != null
                && targetVersion.compareTo(nsxtHostCluster.getVersion()) == 1) {
                nsxtHostCluster.setUpgradeAvailable(true);
                upgradedUnits = countUpgradedUnits(nsxtHostCluster, targetVersion);
            } else {
                // Fall back to the upgrade unit group status reported by NSX
                 if (MapUtils.isEmpty(nsxtResourceIdToUpgradeUnitGroupStatusMapForHostMap)) {
                     // These RuntimeExceptions reach loadNsxtInventory, which wraps them as a load
                     // failure, so one unmapped cluster fails the whole load.
                     throw new RuntimeException("NSX resourceId to unitGroupStatus map for host is empty");
                }

                if (nsxtResourceIdToUpgradeUnitGroupStatusMapForHostMap.get(nsxtHostCluster.getResourceId()) == null) {
                    throw new RuntimeException("Failed to get nsxtHostcluster for resourceId : "
                            + nsxtHostCluster.getResourceId());
                }

                final String currentUnitGroupStatus =
                    nsxtResourceIdToUpgradeUnitGroupStatusMapForHostMap.get(nsxtHostCluster.getResourceId())
                        .getStatus();

                // Any group status other than exactly "SUCCESS" marks the cluster available;
                // SUCCESS counts all its units as upgraded and marks it not available.
                if (!currentUnitGroupStatus.equals("SUCCESS")) {
                    nsxtHostCluster.setUpgradeAvailable(true);
                } else {
                    upgradedUnits = nsxtHostCluster.getTotalUnits();
                    nsxtHostCluster.setUpgradeAvailable(false);
                }
            }
            logger.debug("isUpgradeAvailable : {} for {}", nsxtHostCluster.getUpgradeAvailable(), nsxtHostCluster.getResourceId());
            nsxtHostCluster.setUpgradedUnits(upgradedUnits);
        }
        return nsxtCluster;
    }

    /**
     * Counts only nodes whose version equals the target, so a node above the target is not
     * counted.
     */
    private int countUpgradedUnits(NsxtHostCluster nsxtHostCluster, VMwareProductVersion clusterUpgradeVersion) {
        return (int) nsxtHostCluster.getClusterHostTransportNodes()
            .stream().filter(nsxtHostTransportNode -> nsxtHostTransportNode.getVersion().equals(clusterUpgradeVersion)).count();
    }

    private NsxtCluster markEdgeClusterUpgradeAvailability(NsxtCluster nsxtCluster,
                                                           VMwareProductVersion targetVersion, NsxtManagerConnection nsxtClusterConnection) {

        // Follows the same rule as the host method, but unit counts are not tracked for edges; the
        // edge map is keyed by edge cluster resource ID.
        final HashMap<String, UpgradeUnitGroupStatus> nsxtResourceIdToUpgradeUnitGroupStatusMapForEdgeMap =
            this.nsxtUpgradeUtil.getResourceIdToUpgradeUnitGroupStatusMapForEdge(nsxtClusterConnection,
                nsxtCluster.getResourceId());
        logger.debug("nsxtResourceIdToUpgradeUnitGroupStatusMapForEdgeMap : {}",
                GsonUtil.fromObject(nsxtResourceIdToUpgradeUnitGroupStatusMapForEdgeMap));

        nsxtCluster.getNsxtEdgeClusters().forEach(
                nsxtEdgeCluster -> {
                    // A null target falls through to the group status check, so a missing map or
                    // entry throws here too.
                    if (targetVersion != null && targetVersion.compareTo(nsxtEdgeCluster.getVersion()) == 1) {
                        nsxtEdgeCluster.setUpgradeAvailable(true);

                    } else {
                        if (MapUtils.isEmpty(nsxtResourceIdToUpgradeUnitGroupStatusMapForEdgeMap)) {
                            throw new RuntimeException("NSX resourceId to unitGroupStatus for edge map is empty");
                        }

                        if (nsxtResourceIdToUpgradeUnitGroupStatusMapForEdgeMap.get(nsxtEdgeCluster.getResourceId()) == null) {
                            throw new RuntimeException("Failed to get nsxtEdgecluster for resourceId : "
                                + nsxtEdgeCluster.getResourceId());
                        }
                        final String currentUnitGroupStatus = nsxtResourceIdToUpgradeUnitGroupStatusMapForEdgeMap
                            .get(nsxtEdgeCluster.getResourceId()).getStatus();

                        if (!currentUnitGroupStatus.equals("SUCCESS")) {
                            logger.debug("Edge Cluster version matches the upgrade target version");
                            nsxtEdgeCluster.setUpgradeAvailable(true);
                        } else {
                            nsxtEdgeCluster.setUpgradeAvailable(false);
                        }
                    }
                    logger.debug("isUpgradeAvailable : {} for {}", nsxtEdgeCluster.getUpgradeAvailable(), nsxtEdgeCluster.getResourceId());
                });

        return nsxtCluster;
    }

    private NsxtCluster markNsxClusterUpgradeAvailability(NsxtCluster nsxtCluster, UpgradeSummary upgradeSummary) {
        // The flag is set only when the coordinator is updated and the overall status is not
        // SUCCESS; it is never cleared here.
        if (upgradeSummary.getUpgradeCoordinatorUpdated() && !upgradeSummary.getUpgradeStatus()
            .equals("SUCCESS")) {
            logger.debug("Setting upgrade availability for NSX Cluster {} as true", nsxtCluster.getResourceName());
            nsxtCluster.setUpgradeAvailable(true);
        }
        return nsxtCluster;
    }

    /**
     * Callers pass the main manager connection here, despite the parameter name. Returns "" when
     * the host component version is empty and null when the cluster's domains have no ESXi hosts;
     * otherwise it builds the URL from the major.minor version of the highest-versioned ESXi host.
     */
    private String computeLCPComponentURI(NsxtManagerConnection nsxtUcConnection, NsxtCluster nsxtCluster,
                                         String nsxtVersion, String nsxtHostComponentVersion) {

        if (nsxtHostComponentVersion.isEmpty()) {
            logger.error("Cannot compute LCP Component URI when nsxtHostComponentVersion is empty.");
            return "";
        }
        final Collection<String> domainIds = nsxtCluster.getDomainIds();
        // Hosts are collected from the vCenter of every domain of the cluster, so the highest ESXi
        // version spans all of them.
        final List<EsxHost> esxHosts = domainIds.stream()
                .map(this.inventoryClient::getVCenterForDomain)
                .flatMap(vCenter -> this.inventoryClient.getAllEsxHostsForVCenter(vCenter.getVCenterId(), false).stream())
                .collect(Collectors.toList());

        // Host versions are compared as VMwareProductVersion values built from each host's version
        // string, not as raw strings.
        Comparator<EsxHost> esxVersionComparator = Comparator.comparing(EsxHost::getVersion,
                (v1, v2) -> new VMwareProductVersion(v1).compareTo(new VMwareProductVersion(v2)));
        logger.debug("The size of the esx hosts list is {}", esxHosts.size());
        if (esxHosts.isEmpty()) {
            return null;
        }
        // The list cannot be empty here because of the check above, so get() finds a value.
        final EsxHost maxVersionHost = esxHosts.stream().max(esxVersionComparator).get();
        String majorMinorVersion = NsxtCommonUtil.getEsxMajorMinorVersion(maxVersionHost.getVersion());
        return NsxtCommonUtil.createComponentUrlBuilder(
            nsxtUcConnection, nsxtVersion, nsxtHostComponentVersion, majorMinorVersion);
    }
}
