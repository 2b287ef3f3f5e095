/*
 * Inspects how one compute cluster is prepared on the network manager and plans the transport node
 * profile and sub-cluster layout for it. It then turns that layout into per-profile host name
 * lists and cvds configurations. The entry method opens one manager connection and runs inspect
 * steps in a fixed order, each reading what earlier steps wrote into a single
 * NsxClusterTransportNodeConfigData object: compute collection name, attached collection, node
 * host switch spec groups, sub-clusters, then matching profiles. After the connection closes,
 * populate steps plan a new profile and sub-clusters from that data, and the default config is
 * rekeyed from null to the profile name. The two other public methods only read a data object
 * shaped by that entry method.
 */
package com.vmware.vcf.common.nsxt.services.impl;

import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.nsx.model.ComputeCollection;
import com.vmware.nsx_policy.model.HostSwitchConfigOption;
import com.vmware.nsx_policy.model.HostTransportNode;
import com.vmware.nsx_policy.model.HostTransportNodeCollection;
import com.vmware.nsx_policy.model.IpAddressPool;
import com.vmware.nsx_policy.model.IpAddressPoolStaticSubnet;
import com.vmware.nsx_policy.model.IpPoolRange;
import com.vmware.nsx_policy.model.PolicyHostTransportNodeProfile;
import com.vmware.nsx_policy.model.PolicyTransportZone;
import com.vmware.nsx_policy.model.PolicyUplinkHostSwitchProfile;
import com.vmware.nsx_policy.model.StandardHostSwitch;
import com.vmware.nsx_policy.model.StandardHostSwitchSpec;
import com.vmware.nsx_policy.model.TransportNodeProfileSubConfig;
import com.vmware.nsx_policy.model.Uplink;
import com.vmware.nsx_policy.model.VdsUplink;
import com.vmware.vcf.common.fsm.plugins.nsxt.NsxtErrorCodes;
import com.vmware.vcf.common.fsm.plugins.nsxt.helpers.NsxtUtils;
import com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model.CvdsConfig;
import com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model.IpAddressPoolRangeSpec;
import com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model.IpAddressPoolSpec;
import com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model.IpAddressPoolSubnetSpec;
import com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model.NsxClusterTransportNodeConfigData;
import com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model.TransportNodeHostSwitch;
import com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model.TransportNodeHostSwitchSpec;
import com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model.TransportZoneConfig;
import com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model.UplinkConfig;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtConnectionFactory;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.services.spi.NsxPolicyTransportNodeConfigInspectionService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.springframework.stereotype.Service;

/**
 * All per-call state lives in the data object built by each call, not in fields, so the injected
 * collaborators are the only instance state.
 */
@Slf4j
@Service
public class NsxPolicyTransportNodeConfigInspectionServiceImpl implements NsxPolicyTransportNodeConfigInspectionService {

    /**
     * Opens manager connections; the entry method passes an extra true flag, the cvds method does
     * not.
     */
    private final NsxtConnectionFactory nsxtConnectionFactory;

    /**
     * Builds the managers that read the hosts of a stretched cluster's secondary fault domain.
     */
    private final VsanManagerFactory vsanManagerFactory;

    /**
     * Supplies the manager product version and the sub-profile support check; its static helpers
     * extract policy paths from host switches.
     */
    private NsxtUtils nsxtUtils;

    /**
     * Builds vc managers that resolve DVS names from moids in the cvds method.
     */
    private final VcManagerFactory vcManagerFactory;

    /**
     * Format for sub-config and planned sub-cluster names; a compute collection named "Cluster 01"
     * gives the prefix "Cluster-01-profile", and indexes are appended as "Cluster-01-profile1",
     * "Cluster-01-profile2".
     */
    private static final String SUBCLUSTER_NAME_PREFIX_FORMAT = "%s-profile";

    /**
     * Format for a new profile name; "Cluster 01" gives "Cluster-01-Transport-Node-Profile", with
     * "-1", "-2" and so on appended on collisions.
     */
    private static final String TNP_NAME_FORMAT = "%s-Transport-Node-Profile";

    public NsxPolicyTransportNodeConfigInspectionServiceImpl(NsxtConnectionFactory nsxtConnectionFactory,
                                                             VsanManagerFactory vsanManagerFactory,
                                                             VcManagerFactory vcManagerFactory,
                                                             NsxtUtils nsxtUtils) {
        this.nsxtConnectionFactory = nsxtConnectionFactory;
        this.vsanManagerFactory = vsanManagerFactory;
        this.vcManagerFactory = vcManagerFactory;
        this.nsxtUtils = nsxtUtils;
    }

    /**
     * The data object starts with empty mutable collections because later steps add into them
     * instead of replacing them. It returns early in two cases: a profile is already attached to
     * the cluster's collection, so nothing needs planning, or sub-clusters exist whose nodes don't
     * line up with host switch spec groups. In that second case the error stays in
     * mapOfNsxtErrorCodeToArgs.
     */
    @Override
    public NsxClusterTransportNodeConfigData inspectClusterTransportNodeConfig(RemoteEndpoint vcManager,
                                                                         RemoteEndpoint nsxtManager,
                                                                         String computeCollectionId,
                                                                         boolean isStretched,
                                                                         String clusterMoid) {

        NsxClusterTransportNodeConfigData nsxClusterConfigData = NsxClusterTransportNodeConfigData.builder()
                .computeCollectionId(computeCollectionId)
                .isStrecthed(isStretched)
                .existingTnpNames(new HashSet<>())
                .mapOfTransportNodeIdToFqdn(new HashMap<>())
                .mapOfTransportNodeIdToDiscoveredNodeId(new HashMap<>())
                .mapOfHostSwitchSpecToTransportNodeIds(new HashMap<>())
                .mapOfNsxtErrorCodeToArgs(new HashMap<>())
                .build();

        // The connection is closed by try-with-resources; every step after this block works only
        // on data already collected.
        try (NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnection(nsxtManager, true)) {
            inspectComputeCollections(manager, nsxClusterConfigData);

            // Must run before the attached-profile check below, which reads the collection id and
            // profile path this step sets.
            inspectTransportNodeCollections(manager, nsxClusterConfigData);
            if (nsxClusterConfigData.isTransportNodeProfileAttached()) {
                log.info("Cluster {} is prepared as TNC with id {} and attached with TNP {}.. skipping Transport Node config data population",
                        nsxClusterConfigData.getComputeCollectionName(),
                        nsxClusterConfigData.getTransportNodeCollectionId(),
                        nsxClusterConfigData.getAttachedTransportNodeProfilePath());
                return nsxClusterConfigData;
            }
            // AZ2 host names have to be known before populateTnp, which keeps groups holding AZ2
            // nodes out of the default config.
            if (isStretched) {
                log.debug("Cluster is stretched. hence getting AZ2 hosts");
                inspectAz2HostsForCluster(vcManager, nsxClusterConfigData, clusterMoid);
            }

            // Fills the node maps and spec groups that inspectSubClusters and
            // inspectTransportNodeProfiles both read, so it has to come first.
            inspectTransportNodesInComputeCollection(manager, nsxClusterConfigData);
            inspectSubClusters(manager, nsxClusterConfigData, nsxtManager);

            // BooleanUtils treats a null flag as neither true nor false, so this return fires only
            // when sub-clusters were found and their nodes were judged heterogeneous.
            if (BooleanUtils.isTrue(nsxClusterConfigData.getIsSubClusterConfigured())
                    && BooleanUtils.isFalse(nsxClusterConfigData.getAreTransportNodesInSubClusterHomogeneous())) {
                log.error("HostSwitchConfig of Transport Nodes in SubClusters are not homogeneous");
                return nsxClusterConfigData;
            }

            // Records every existing profile name and, if one matches the node specs, its id, name
            // and sub-config map.
            inspectTransportNodeProfiles(manager, nsxClusterConfigData);
        }

        // populateTnp depends on existingTnpNames filled by inspectTransportNodeProfiles to pick a
        // free profile name.
        if (nsxClusterConfigData.shouldCreateTransportNodeProfile()) {
            populateTnp(nsxClusterConfigData);
        }

        // Runs before the rename below because it skips the null key, which keeps the default
        // config out of sub-cluster planning.
        if (BooleanUtils.isTrue(nsxClusterConfigData.shouldConfigureSubCluster())) {
            populateSubCluster(nsxClusterConfigData);
        }
        // Moves the default config from the null key to the profile name, so callers reading the
        // sub-config map see no null key.
        updateMapOfTnpSubconfigToHostSwitchSpec(nsxClusterConfigData);
        log.debug("Final TN config data {}", nsxClusterConfigData);

        return nsxClusterConfigData;
    }

    /**
     * Looks the compute collection up by its external id and keeps only its display name, which
     * later steps use for profile names, sub-config names and error arguments.
     */
    private void inspectComputeCollections(NsxtManagerConnection manager,
                                           NsxClusterTransportNodeConfigData nsxClusterConfigData) {

        ComputeCollection computeCollection = manager.fabric().getComputeCollectionByExternalId(nsxClusterConfigData.getComputeCollectionId());
        nsxClusterConfigData.setComputeCollectionName(computeCollection.getDisplayName());
        log.debug("Transport Node config data after inspecting Compute Collection {}", nsxClusterConfigData);
    }

    /**
     * Records the cluster's transport node collection and its attached profile when a collection
     * exists; otherwise the fields stay unset and the entry method continues.
     */
    private void inspectTransportNodeCollections(NsxtManagerConnection manager,
                                                 NsxClusterTransportNodeConfigData nsxClusterConfigData) {

        Optional<HostTransportNodeCollection> transportNodeCollectionOptional = manager.hostTransportNodeCollectionOperations()
                    .findTnCollectionByComputeCollectionId(nsxClusterConfigData.getComputeCollectionId());

        if (transportNodeCollectionOptional.isPresent()) {
            HostTransportNodeCollection tnc = transportNodeCollectionOptional.get();
                nsxClusterConfigData.setTransportNodeCollectionId(tnc.getId());
                // The collection stores the profile path, not its id, hence the scan below.
                nsxClusterConfigData.setAttachedTransportNodeProfilePath(tnc.getTransportNodeProfileId());
                // The profile list is scanned for the entry whose path equals the attached path;
                // Optional.get requires such a profile to be listed and throws
                // NoSuchElementException otherwise.
                String tnpId = manager.policyHostTransportNodeProfileOperations().stream()
                        .filter(tnp -> Strings.CS.equals(tnp.getPath(), tnc.getTransportNodeProfileId()))
                        .findFirst()
                        .get()
                        .getId();
                nsxClusterConfigData.setAttachedTransportNodeProfileId(tnpId);
        }
        log.debug("Transport Node config data after inspecting TNC {}", nsxClusterConfigData);
    }

    /**
     * Reads the sub-clusters of this compute collection, when the manager version supports
     * sub-profiles, and checks whether each sub-cluster's node set equals one host switch spec
     * group.
     */
    private void inspectSubClusters(NsxtManagerConnection manager,
                                                         NsxClusterTransportNodeConfigData nsxClusterConfigData,
                                                         RemoteEndpoint nsxtManager) {
        String nsxVersion = nsxtUtils.getProductVersion(nsxtManager);
        // On versions without sub-profile support the flag is FALSE, so later steps treat the
        // cluster as having no sub-clusters.
        if (!nsxtUtils.isSubTnpSupported(nsxVersion)) {
            nsxClusterConfigData.setIsSubClusterConfigured(Boolean.FALSE);
            return;
        }
        // Inverting turns each sub-cluster's discovered node ids into transport node ids; it
        // assumes distinct discovered ids, since MapUtils.invertMap keeps only one entry per
        // value.
        Map<String, String> discoveredNodeIdToTransportNodeId = MapUtils.invertMap(nsxClusterConfigData.getMapOfTransportNodeIdToDiscoveredNodeId());
        Map<String, Set<String>> scIdToDiscoveredNodeMap = new HashMap<>();
        Map<String, String> scIdToScName = new HashMap<>();
        Map<String, String> mapOfSubClusterNameToPath = new HashMap<>();

        manager.subClusterOperations().stream()
                .filter(subCluster -> Strings.CS.equals(subCluster.getComputeCollectionId(), nsxClusterConfigData.getComputeCollectionId()))
                .peek(subCluster -> log.debug("Inspecting subCluster {}", subCluster.getDisplayName()))
                .forEach(subCluster -> {
            // Copied into a HashSet so later equality checks compare contents regardless of the
            // list's order or duplicates.
            scIdToDiscoveredNodeMap.put(subCluster.getId(), new HashSet<>(subCluster.getSubClusterInfo().getDiscoveredNodeIds()));
            scIdToScName.put(subCluster.getId(), subCluster.getDisplayName());
            mapOfSubClusterNameToPath.put(subCluster.getDisplayName(), subCluster.getPath());
        });

        if (MapUtils.isNotEmpty(scIdToDiscoveredNodeMap)) {
            nsxClusterConfigData.setIsSubClusterConfigured(Boolean.TRUE);
            nsxClusterConfigData.setMapOfSubClusterNameToPath(mapOfSubClusterNameToPath);
            // A discovered id with no transport node in this collection becomes null inside the
            // set, so that set cannot equal any spec group.
            Map<String, Set<String>> scIdToTransportNodeIds = scIdToDiscoveredNodeMap.entrySet().stream()
                    .collect(Collectors.toMap(
                            scIdToDiscoveredNode -> scIdToDiscoveredNode.getKey(),
                            scIdToDiscoveredNode -> scIdToDiscoveredNode.getValue().stream()
                                    .map(discoveredNodeId -> discoveredNodeIdToTransportNodeId.get(discoveredNodeId))
                                    .collect(Collectors.toSet())));
            nsxClusterConfigData.setMapOfSubClusterIdToSubClusterName(scIdToScName);
            nsxClusterConfigData.setMapOfSubClusterIdToDiscoveredNodeId(scIdToDiscoveredNodeMap);
            nsxClusterConfigData.setMapOfSubClusterIdToTransportNodeId(scIdToTransportNodeIds);
            // Both sides become sets of node sets so a sub-cluster matches a spec group only when
            // the node ids are exactly equal.
            Set<Set<String>> tnGroupsBySubCluster = new HashSet<>(scIdToTransportNodeIds.values());
            Set<Set<String>> tnGroupsByHostSwitchSpec = new HashSet<>(nsxClusterConfigData.getMapOfHostSwitchSpecToTransportNodeIds().values());
            // Example: spec groups {a,b,c} and {d} with one sub-cluster {d} pass, since {d} is a
            // spec group and 2 - 1 <= 1, leaving one group for the default config. Spec groups
            // {a,b}, {c}, {d} with sub-cluster {d} fail, since 3 - 1 = 2 leaves two groups without
            // a sub-cluster.
            nsxClusterConfigData.setAreTransportNodesInSubClusterHomogeneous(tnGroupsByHostSwitchSpec.containsAll(tnGroupsBySubCluster)
                && tnGroupsByHostSwitchSpec.size() - tnGroupsBySubCluster.size() <= 1);

            if (BooleanUtils.isTrue(nsxClusterConfigData.getAreTransportNodesInSubClusterHomogeneous())) {
                // Inverting maps each node set back to its sub-cluster id; the spec group left for
                // the default config has no sub-cluster and is filtered out.
                Map<Set<String>, String> transportNodeIdsToScIdMap = MapUtils.invertMap(scIdToTransportNodeIds);
                Map<TransportNodeHostSwitchSpec, String> mapOfHostSwitchSpecToSubClusterId = nsxClusterConfigData.getMapOfHostSwitchSpecToTransportNodeIds().entrySet().stream()
                                .filter(hostSwitchSpecToTransportNodeIds -> transportNodeIdsToScIdMap.containsKey(hostSwitchSpecToTransportNodeIds.getValue()))
                                .collect(Collectors.toMap(
                                        hostSwitchSpecToTransportNodeIds-> hostSwitchSpecToTransportNodeIds.getKey(),
                                        hostSwitchSpecToTransportNodeIds -> transportNodeIdsToScIdMap.get(hostSwitchSpecToTransportNodeIds.getValue())));
                nsxClusterConfigData.setMapOfHostSwitchSpecToSubClusterId(mapOfHostSwitchSpecToSubClusterId);
            } else {
                // The error is keyed by code with the compute collection name as its only
                // argument; the entry method then returns before profile inspection.
                nsxClusterConfigData.getMapOfNsxtErrorCodeToArgs().put(NsxtErrorCodes.SUBCLUSTER_CONTAINS_HETEROGENEOUS_TRANSPORT_NODES.toString(),
                        Arrays.asList(nsxClusterConfigData.getComputeCollectionName()));
            }
        } else {
            nsxClusterConfigData.setIsSubClusterConfigured(Boolean.FALSE);
        }
        log.debug("Transport Node config data after inspecting SubCluster config {}", nsxClusterConfigData);
    }

    /**
     * Looks for an existing profile whose default and sub-config specs together equal, as a set,
     * the specs found on the cluster's nodes. For example, nodes with specs S1 and S2 match a
     * profile with default S1 and one sub-config S2, but not a profile with only S1. The map step
     * runs for every profile before the filters, so every display name is recorded for
     * populateTnpName.
     */
    private void inspectTransportNodeProfiles(NsxtManagerConnection manager, NsxClusterTransportNodeConfigData nsxClusterConfigData) {

        Set<TransportNodeHostSwitchSpec> desiredHostSwitchConfig = nsxClusterConfigData.getMapOfHostSwitchSpecToTransportNodeIds().keySet();

        //find the list of TNPs which are matching all the hostSwitchSpecs (standard hostSwitches)
        List<Pair<Map<String, TransportNodeHostSwitchSpec>, PolicyHostTransportNodeProfile>> matchingTnps = manager.policyHostTransportNodeProfileOperations().stream()
                .map(tnp1 -> {
                       nsxClusterConfigData.getExistingTnpNames().add(tnp1.getDisplayName());
                       return new ImmutablePair<>(toMapOfProfileToHostSwitchSpec(tnp1), tnp1); })
                .filter(pair -> desiredHostSwitchConfig.equals(new HashSet<>(pair.getKey().values())))
                .filter( pair -> !pair.getValue().getIgnoreOverriddenHosts().equals(nsxClusterConfigData.getIsHostSwitchAndTransportZoneConfigHomogeneous()))
                .collect(Collectors.toList());

        //the first matching tnp is used
        if(matchingTnps.size() > 0) {
            // Only the first match in listing order is used.
            Pair<Map<String, TransportNodeHostSwitchSpec>, PolicyHostTransportNodeProfile> matchingTnp = matchingTnps.get(0);
            Map<String, TransportNodeHostSwitchSpec> tnpSubconfigToHostSwitchSpecMap = matchingTnp.getKey();
            PolicyHostTransportNodeProfile tnp = matchingTnp.getValue();

            // Setting the matching id and name here is what later makes the entry method skip
            // planning a new profile, as far as shouldCreateTransportNodeProfile reads them.
            nsxClusterConfigData.setMatchingTransportNodeProfileId(tnp.getId());
            nsxClusterConfigData.setTransportNodeProfileName(tnp.getDisplayName());
            nsxClusterConfigData.setMapOfSubConfigToHostSwitchSpec(tnpSubconfigToHostSwitchSpecMap);

            if(BooleanUtils.isTrue(nsxClusterConfigData.getIsSubClusterConfigured())
                    && BooleanUtils.isTrue(nsxClusterConfigData.getAreTransportNodesInSubClusterHomogeneous())) {
                Map<TransportNodeHostSwitchSpec, String> mapOfHostSwitchSpecToSubClusterId = nsxClusterConfigData.getMapOfHostSwitchSpecToSubClusterId();
                // The null key is the default config and has no sub-cluster; each named sub-config
                // is tied to the sub-cluster whose node set carries the same spec.
                Map<String, String> mapOfSubTnpConfigToSubClusterId = tnpSubconfigToHostSwitchSpecMap.entrySet().stream()
                                .filter(tnpSubconfigToHostSwitchSpec -> Objects.nonNull(tnpSubconfigToHostSwitchSpec.getKey()))
                                .collect(Collectors.toMap(
                                        tnpSubconfigToHostSwitchSpec -> tnpSubconfigToHostSwitchSpec.getKey(),
                                        tnpSubconfigToHostSwitchSpec -> mapOfHostSwitchSpecToSubClusterId.get(tnpSubconfigToHostSwitchSpec.getValue())));
                nsxClusterConfigData.setMapOfSubConfigNameToSubClusterId(mapOfSubTnpConfigToSubClusterId);
                // Names come from the sub-cluster id to name map built in inspectSubClusters.
                Map<String, String> mapOfSubConfigToSubClusterName = mapOfSubTnpConfigToSubClusterId.entrySet().stream()
                                .collect(Collectors.toMap(
                                        subTnpConfigToSubClusterId -> subTnpConfigToSubClusterId.getKey(),
                                        subTnpConfigToSubClusterId -> nsxClusterConfigData.getMapOfSubClusterIdToSubClusterName().get(subTnpConfigToSubClusterId.getValue())));
                nsxClusterConfigData.setMapOfSubConfigNameToSubClusterName(mapOfSubConfigToSubClusterName);
            }
        }

        log.debug("Transport Node config data after inspecting TNP config {}", nsxClusterConfigData);
    }

    /**
     * Walks every host transport node deployed in this compute collection and passes each to four
     * collectors, so the node maps, spec groups and homogeneity flag are built in one pass in
     * listing order.
     */
    private void inspectTransportNodesInComputeCollection(NsxtManagerConnection manager, NsxClusterTransportNodeConfigData nsxClusterConfigData) {

        manager.policyHostTransportNodeOperations().stream()
                .filter(tn -> Strings.CS.equals(nsxClusterConfigData.getComputeCollectionId(), tn.getNodeDeploymentInfo().getComputeCollectionId()))
                .peek(tn -> log.debug("Inspecting TN {}", tn.getDisplayName()))
                .forEach(tn -> {
                    updateTransportNodeIdToFqdn(tn, nsxClusterConfigData);
                    updateTransportNodeIdToDiscoveredNodeId(tn, nsxClusterConfigData);
                    updateHostSwitchSpecToTransportNodeIds(tn, nsxClusterConfigData);
                    validateHostSwitchAndTransportZoneHomogeneity(tn, nsxClusterConfigData);
        });
        log.debug("Transport Node config data after inspecting TN config {}", nsxClusterConfigData);
    }

    private void updateTransportNodeIdToFqdn(HostTransportNode tn, NsxClusterTransportNodeConfigData nsxClusterConfigData) {
        // Keyed by transport node id; later lookups turn discovered node ids into FQDNs through
        // this map.
        nsxClusterConfigData.getMapOfTransportNodeIdToFqdn().put(tn.getId(), getTransportNodeFqdn(tn));
    }

    /**
     * Falls back to the display name when the deployment FQDN is null, empty or whitespace.
     */
    private String getTransportNodeFqdn(HostTransportNode tn) {
        if (StringUtils.isNotBlank(tn.getNodeDeploymentInfo().getFqdn())) {
            return tn.getNodeDeploymentInfo().getFqdn();
        }
        return tn.getDisplayName();
    }

    /**
     * Sorts spec groups by node count, largest first; groups of 3, 1 and 2 nodes come out as 3, 2,
     * 1. Collections.sort is stable, so ties keep the map's iteration order.
     */
    private List<Map.Entry<TransportNodeHostSwitchSpec, Set<String>>> getTransportNodesGroupByHostSpecOrderBySizeDesc(NsxClusterTransportNodeConfigData nsxClusterConfigData) {
        List<Map.Entry<TransportNodeHostSwitchSpec, Set<String>>> listOfhostSwitchSpecToTnIds = new ArrayList<>(nsxClusterConfigData.getMapOfHostSwitchSpecToTransportNodeIds().entrySet());

        Collections.sort(listOfhostSwitchSpecToTnIds, (hostSwitchSpecToTnIds1, hostSwitchSpecToTnIds2) ->
                hostSwitchSpecToTnIds2.getValue().size() - hostSwitchSpecToTnIds1.getValue().size());

        return listOfhostSwitchSpecToTnIds;
    }

    /**
     * Compares each node's host switches, of any type, with those of the first node seen: same
     * count, same ids and the same set of transport zone paths per id. The first node seeds the
     * map and sets the flag TRUE; once the flag turns FALSE, later nodes are skipped. An empty map
     * counts as not seeded, so a first node with no host switches leaves seeding to the next one.
     */
    private void validateHostSwitchAndTransportZoneHomogeneity(HostTransportNode tn,
                                                               NsxClusterTransportNodeConfigData nsxClusterConfigData) {
        List<StandardHostSwitch> hostSwitches = tn.getHostSwitchSpec()._convertTo(StandardHostSwitchSpec.class).getHostSwitches();

        if (MapUtils.isEmpty(nsxClusterConfigData.getMapOfHostSwitchIdToTransportZonePath())) {
            nsxClusterConfigData.setMapOfHostSwitchIdToTransportZonePath(new HashMap<>());
            nsxClusterConfigData.setIsHostSwitchAndTransportZoneConfigHomogeneous(Boolean.TRUE);
            hostSwitches.forEach(hostSwitch -> {
                nsxClusterConfigData.getMapOfHostSwitchIdToTransportZonePath().put(hostSwitch.getHostSwitchId(),
                        new HashSet<>(NsxtUtils.getPolicyTransportZonePathsFromStandarHostSwitch(hostSwitch)));
            });
        } else if (BooleanUtils.isTrue(nsxClusterConfigData.getIsHostSwitchAndTransportZoneConfigHomogeneous())) {
            // A count mismatch alone is enough, for example two switches on the first node and one
            // here.
            if (nsxClusterConfigData.getMapOfHostSwitchIdToTransportZonePath().size() != hostSwitches.size()) {
                log.error("Transport Node {} hostSwitch and TransportZone config is heterogeneous",tn.getDisplayName());
                nsxClusterConfigData.setIsHostSwitchAndTransportZoneConfigHomogeneous(Boolean.FALSE);
                return;
            }
            for (StandardHostSwitch hostSwitch: hostSwitches) {
               // Fails if this switch id was not on the first node or its transport zone path set
               // differs, compared as sets so order does not matter.
               if (!nsxClusterConfigData.getMapOfHostSwitchIdToTransportZonePath().containsKey(hostSwitch.getHostSwitchId())
                       || !nsxClusterConfigData.getMapOfHostSwitchIdToTransportZonePath().get(hostSwitch.getHostSwitchId())
                            .equals(new HashSet<>(NsxtUtils.getPolicyTransportZonePathsFromStandarHostSwitch(hostSwitch)))) {
                    log.error("Transport Node {} hostSwitch and TransportZone config is heterogeneous",tn.getDisplayName());
                    nsxClusterConfigData.setIsHostSwitchAndTransportZoneConfigHomogeneous(Boolean.FALSE);
                    return;
                }
            }
        }
    }

    /**
     * Groups node ids by their VDS host switch spec, so nodes with equal specs share one set; this
     * relies on the equality of TransportNodeHostSwitchSpec.
     */
    private void updateHostSwitchSpecToTransportNodeIds(HostTransportNode tn, NsxClusterTransportNodeConfigData nsxClusterConfigData) {

        Pair<TransportNodeHostSwitchSpec, String> pairOfTnHostSwitchSpecToTnId = toHostSwitchConfigTransportNodeIdPair(tn);
        if (!nsxClusterConfigData.getMapOfHostSwitchSpecToTransportNodeIds().containsKey(pairOfTnHostSwitchSpecToTnId.getKey())) {
            nsxClusterConfigData.getMapOfHostSwitchSpecToTransportNodeIds().put(pairOfTnHostSwitchSpecToTnId.getKey(), new HashSet<>());
        }
        nsxClusterConfigData.getMapOfHostSwitchSpecToTransportNodeIds().get(pairOfTnHostSwitchSpecToTnId.getKey()).add(pairOfTnHostSwitchSpecToTnId.getValue());
    }

    private void updateTransportNodeIdToDiscoveredNodeId(HostTransportNode tn, NsxClusterTransportNodeConfigData nsxClusterConfigData) {
        nsxClusterConfigData.getMapOfTransportNodeIdToDiscoveredNodeId()
                .put(tn.getId(), tn.getNodeDeploymentInfo().getDiscoveredNodeId());
    }

    /**
     * Only switches of type "VDS" take part, so other host switch types affect neither grouping
     * nor profile matching; collecting into a set ignores switch order.
     */
    private Pair<TransportNodeHostSwitchSpec, String> toHostSwitchConfigTransportNodeIdPair(HostTransportNode transportNode) {

        Set<TransportNodeHostSwitch> hostSwitches = transportNode.getHostSwitchSpec()
                ._convertTo(StandardHostSwitchSpec.class)
                .getHostSwitches().stream()
                .filter(standardHostSwitch -> "VDS".equals(standardHostSwitch.getHostSwitchType()))
                .map(this::toTransportNodeHostSwitch)
                .collect(Collectors.toSet());
        return new ImmutablePair<>(new TransportNodeHostSwitchSpec(hostSwitches), transportNode.getId());
    }

    /**
     * Reduces a host switch to the fields compared between nodes and profiles: id, mode, uplink
     * profile path, IP pool path, VDS-to-uplink name map and transport zone paths.
     * Collectors.toMap throws IllegalStateException if two uplinks share a VDS uplink name.
     */
    private TransportNodeHostSwitch toTransportNodeHostSwitch(StandardHostSwitch hostSwitch) {
        return TransportNodeHostSwitch.builder()
                .hostSwitchId(hostSwitch.getHostSwitchId())
                .hostSwitchMode(hostSwitch.getHostSwitchMode())
                .policyUplinkProfilePath(NsxtUtils.getUplinkProfilePolicyPathFromPolicyHostSwitchProfileIds(hostSwitch.getHostSwitchProfileIds()))
                .ipAddressPoolPath(NsxtUtils.getPolicyIpAddressPoolPathFromPolicyIpAssignmentSpec(hostSwitch.getIpAssignmentSpec()))
                .vdsUplinkToNsxUplinkMap(hostSwitch.getUplinks().stream()
                        .collect(Collectors.toMap(VdsUplink::getVdsUplinkName, VdsUplink::getUplinkName)))
                .transportZoneEndpointPath(new HashSet<>(NsxtUtils.getPolicyTransportZonePathsFromStandarHostSwitch(hostSwitch)))
                .build();
    }

    /**
     * Expands a profile into one spec per config. The null key, which HashMap permits, holds the
     * default built from the profile's VDS switches. Each sub-config name holds a spec assembled
     * from every switch entry that names it, read from all host switches listed in the profile.
     */
    private Map<String, TransportNodeHostSwitchSpec> toMapOfProfileToHostSwitchSpec(PolicyHostTransportNodeProfile tnp) {
        List<StandardHostSwitch> hostSwitches = tnp.getHostSwitchSpec()._convertTo(StandardHostSwitchSpec.class).getHostSwitches();
        Map<String, TransportNodeHostSwitchSpec> profileToHostSwitchSpecs = new HashMap<>();
        Map<String, TransportNodeHostSwitch> mapOfHostSwitchIdToDefaultHostSwitch = hostSwitches.stream()
                .filter(standardHostSwitch -> "VDS".equals(standardHostSwitch.getHostSwitchType()))
                .map(this::toTransportNodeHostSwitch).collect(Collectors.toMap(hs -> hs.getHostSwitchId(), hs -> hs));
        TransportNodeHostSwitchSpec defaultHostSwitchSpec = new TransportNodeHostSwitchSpec(new HashSet<>(mapOfHostSwitchIdToDefaultHostSwitch.values()));
        //the null key holds the default config
        profileToHostSwitchSpecs.put(null, defaultHostSwitchSpec);
        hostSwitches.stream()
                .filter(hostSwitch -> CollectionUtils.isNotEmpty(hostSwitch.getTransportNodeProfileSubConfigs()))
                .forEach(hostSwitch -> {
                    updateProfileToHostSwitchSpec(profileToHostSwitchSpecs,
                            mapOfHostSwitchIdToDefaultHostSwitch,
                            hostSwitch.getTransportNodeProfileSubConfigs());
                });
        return profileToHostSwitchSpecs;
    }

    /**
     * A sub-config name can appear on several host switches: the first creates an empty spec and
     * each later one adds its switch, so a sub-config covering two switches ends with two entries.
     */
    private void updateProfileToHostSwitchSpec(Map<String, TransportNodeHostSwitchSpec> profileToHostSwitchSpecs,
                                               Map<String, TransportNodeHostSwitch> mapOfHostSwitchIdToDefaultHostSwitch,
                                               List<TransportNodeProfileSubConfig> transportNodeProfileSubConfigs) {
        transportNodeProfileSubConfigs.forEach(tnpSubConf -> {
            String subConfName = tnpSubConf.getName();
            if(!profileToHostSwitchSpecs.containsKey(subConfName)) {
                profileToHostSwitchSpecs.put(subConfName, new TransportNodeHostSwitchSpec(new HashSet<>()));
            }
            profileToHostSwitchSpecs.get(subConfName).getTransportNodeHostSwitches().add(
                    getTransportNodeHostSwitch(mapOfHostSwitchIdToDefaultHostSwitch, tnpSubConf));
        });
    }

    /**
     * Mode and transport zone paths come from the default switch with the same id, while uplink
     * profile, IP pool and uplink mapping come from the sub-config option, so a sub-config can
     * differ from the default only in those three. The option's host switch id must be one of the
     * profile's VDS switch ids, since defaultConfig's fields are read directly.
     */
    private TransportNodeHostSwitch getTransportNodeHostSwitch(Map<String, TransportNodeHostSwitch> mapOfHostSwitchIdToDefaultHostSwitch,
                                                               TransportNodeProfileSubConfig tnpSubConf) {
        TransportNodeHostSwitch defaultConfig = mapOfHostSwitchIdToDefaultHostSwitch
                .get(tnpSubConf.getHostSwitchConfigOption().getHostSwitchId());
        HostSwitchConfigOption hsConfOption = tnpSubConf.getHostSwitchConfigOption();
        return TransportNodeHostSwitch.builder()
                .hostSwitchId(tnpSubConf.getHostSwitchConfigOption().getHostSwitchId())
                .hostSwitchMode(defaultConfig.getHostSwitchMode())
                .policyUplinkProfilePath(NsxtUtils.getUplinkProfilePolicyPathFromPolicyHostSwitchProfileIds(hsConfOption.getHostSwitchProfileIds()))
                .ipAddressPoolPath(NsxtUtils.getPolicyIpAddressPoolPathFromPolicyIpAssignmentSpec(hsConfOption.getIpAssignmentSpec()))
                .vdsUplinkToNsxUplinkMap(hsConfOption.getUplinks().stream()
                        .collect(Collectors.toMap(VdsUplink::getVdsUplinkName, VdsUplink::getUplinkName)))
                .transportZoneEndpointPath(defaultConfig.getTransportZoneEndpointPath())
                .build();
    }

    /**
     * Plans a new profile: the largest spec group with no AZ2 node becomes the default under the
     * null key, and every other group gets a numbered sub-config. With prefix P and groups sorted
     * as 3 nodes including AZ2, then 2 nodes, then 1 node, the first becomes P1, the second the
     * default, the third P2. When sub-clusters already exist, each sub-config is tied to the
     * sub-cluster id recorded for its spec.
     */
    private void populateTnp(NsxClusterTransportNodeConfigData nsxClusterConfigData) {
        List<Map.Entry<TransportNodeHostSwitchSpec, Set<String>>> listOfTnsByHostSpecs = getTransportNodesGroupByHostSpecOrderBySizeDesc(nsxClusterConfigData);
        Map<TransportNodeHostSwitchSpec, String> mapOfHostSwitchSpecToSubClusterId = nsxClusterConfigData.getMapOfHostSwitchSpecToSubClusterId();
        Map<String, TransportNodeHostSwitchSpec> tnpSubconfigToHostSwitchSpecMap = new HashMap<>();
        Map<String, String> mapOfSubTnpConfigNameToSubClusterId = new HashMap<>();

        // Each run of characters other than letters and digits becomes one dash, so "wld_01 cl"
        // gives the prefix "wld-01-cl-profile".
        String subClusterNamePrefix = String.format(SUBCLUSTER_NAME_PREFIX_FORMAT, nsxClusterConfigData.getComputeCollectionName().replaceAll("[^a-zA-Z0-9]+","-"));
        int subConfigIndex = 1;
        for(Map.Entry<TransportNodeHostSwitchSpec, Set<String>> tnByHostSpec: listOfTnsByHostSpecs) {
            TransportNodeHostSwitchSpec hostSwitchSpec = tnByHostSpec.getKey();
            Set<String> transportNodeIds = tnByHostSpec.getValue();

            // Once the default is taken, every later group gets a sub-config even if it has no AZ2
            // node.
            if (!tnpSubconfigToHostSwitchSpecMap.containsKey(null) && !anyTnBelongsToAz2(transportNodeIds, nsxClusterConfigData)) {
                tnpSubconfigToHostSwitchSpecMap.put(null, hostSwitchSpec);
            } else {
                // The index advances only when a sub-config is named, so names stay consecutive
                // from 1.
                String subConfigName = subClusterNamePrefix + subConfigIndex++;
                tnpSubconfigToHostSwitchSpecMap.put(subConfigName, hostSwitchSpec) ;
                if (BooleanUtils.isTrue(nsxClusterConfigData.getIsSubClusterConfigured())) {
                   String subClusterId = mapOfHostSwitchSpecToSubClusterId.get(hostSwitchSpec);
                   mapOfSubTnpConfigNameToSubClusterId.put(subConfigName, subClusterId);
                }
            }
        }

       // If every group holds AZ2 nodes, no default was set; the group named with index 1, which
       // is the largest, is promoted to the default and its sub-cluster link dropped. With no
       // groups at all, get returns null and the default key maps to null.
       if (!tnpSubconfigToHostSwitchSpecMap.containsKey(null)) {
            String firstSubConfigName = subClusterNamePrefix + "1";
            TransportNodeHostSwitchSpec globalHostSwitchConfig = tnpSubconfigToHostSwitchSpecMap.get(firstSubConfigName);
            tnpSubconfigToHostSwitchSpecMap.put(null, globalHostSwitchConfig);
            tnpSubconfigToHostSwitchSpecMap.remove(firstSubConfigName);
            if(mapOfSubTnpConfigNameToSubClusterId.containsKey(firstSubConfigName)) {
                 mapOfSubTnpConfigNameToSubClusterId.remove(firstSubConfigName);
            }
        }

        // The sub-cluster link map is stored even when empty, which happens when no sub-clusters
        // exist.
        nsxClusterConfigData.setMapOfSubConfigNameToSubClusterId(mapOfSubTnpConfigNameToSubClusterId);
        nsxClusterConfigData.setMapOfSubConfigToHostSwitchSpec(tnpSubconfigToHostSwitchSpecMap);
        populateTnpName(nsxClusterConfigData);

        log.debug("Transport Node config data after populating TNP {}", nsxClusterConfigData);
    }

    /**
     * True if any node in the set has an FQDN matching one of the secondary AZ host names,
     * ignoring case; always false for clusters not stretched. An empty set reduces to no value and
     * gives false, and a node with no FQDN entry never matches.
     */
    private boolean anyTnBelongsToAz2(Set<String> transportNodeIds, NsxClusterTransportNodeConfigData nsxClusterConfigData) {
        if (nsxClusterConfigData.isStrecthed()) {
            Set<String> az2HostNames = nsxClusterConfigData.getSecondaryAzHostNames();
            Map<String, String> tnToFqdn = nsxClusterConfigData.getMapOfTransportNodeIdToFqdn();
            return transportNodeIds.stream()
                    .map(tnId -> tnToFqdn.get(tnId))
                    .map(fqdn -> az2HostNames.stream().anyMatch(az2HostName -> az2HostName.equalsIgnoreCase(fqdn)))
                    .reduce(Boolean::logicalOr).orElse(false);
        } else {
            return false;
        }
    }

    /**
     * Uses the base name when free, otherwise the first free numeric suffix: with
     * "X-Transport-Node-Profile" and "X-Transport-Node-Profile-1" taken, the result is
     * "X-Transport-Node-Profile-2". Relies on existingTnpNames filled by
     * inspectTransportNodeProfiles.
     */
    private void populateTnpName(NsxClusterTransportNodeConfigData nsxClusterConfigData) {
        String tnpName = String.format(TNP_NAME_FORMAT, nsxClusterConfigData.getComputeCollectionName().replaceAll("[^a-zA-Z0-9]+","-"));
        if (!nsxClusterConfigData.getExistingTnpNames().contains(tnpName)) {
            nsxClusterConfigData.setTransportNodeProfileName(tnpName);
            return;
        }
        for(int i = 1;i < Integer.MAX_VALUE; i++) {
            String tnpNameTmp = tnpName + "-" + i;
            if (!nsxClusterConfigData.getExistingTnpNames().contains(tnpNameTmp)) {
                nsxClusterConfigData.setTransportNodeProfileName(tnpNameTmp);
                return;
            }
        }
    }

    /**
     * Reads the hosts of the cluster's secondary fault domain through a manager built from the vc
     * endpoint's address and credentials and closed afterwards; anyTnBelongsToAz2 compares them to
     * node FQDNs.
     */
    private void inspectAz2HostsForCluster(RemoteEndpoint vcenterEndpoint, NsxClusterTransportNodeConfigData nsxClusterConfigData, String clusterMoid) {
        try (VsanManagerBase vsanManagerBase = vsanManagerFactory.createVsanManager(vcenterEndpoint.getAddress(),
                vcenterEndpoint.getUsername(), vcenterEndpoint.getPassword())) {
            List<String> az2HostNames = vsanManagerBase.getSecondaryFaultDomainHosts(clusterMoid);
            log.debug("AZ2 host names are {}", az2HostNames);
            nsxClusterConfigData.setSecondaryAzHostNames(new HashSet<>(az2HostNames));
        }
    }

    /**
     * Plans one new sub-cluster per named sub-config, using the sub-config name as the sub-cluster
     * name and listing the discovered node ids of the nodes with that spec. The spec-to-node
     * lookup relies on the sub-config specs coming from the node groups, as populateTnp ensures.
     */
    private void populateSubCluster(NsxClusterTransportNodeConfigData nsxClusterConfigData) {
        Map<TransportNodeHostSwitchSpec, Set<String>> hostSwitchSpecToTnIds = nsxClusterConfigData.getMapOfHostSwitchSpecToTransportNodeIds();
        Map<String, Set<String>> mapOfSubClusterNameToDiscoveredNodeIds = new HashMap<>();
        Map<String, String> mapOfSubTnpConfigToSubCluster = new HashMap<>();

        //one subCluster per sub config, named after the sub config
        nsxClusterConfigData.getMapOfSubConfigToHostSwitchSpec().entrySet().stream()
                .filter(profileNameToHostSwitch -> Objects.nonNull(profileNameToHostSwitch.getKey()))
                .forEach(profileNameToHostSwitch -> {
                    String profileName = profileNameToHostSwitch.getKey();
                    TransportNodeHostSwitchSpec transportNodeHostSwitchSpec = profileNameToHostSwitch.getValue();
                    Set<String> tnIds = hostSwitchSpecToTnIds.get(transportNodeHostSwitchSpec);
                    // Transport node ids are mapped back to discovered node ids because
                    // sub-clusters are defined by discovered nodes.
                    Set<String> discoveredNodeIds = tnIds.stream().map(tnId -> nsxClusterConfigData.getMapOfTransportNodeIdToDiscoveredNodeId().get(tnId)).collect(Collectors.toSet());
                    mapOfSubClusterNameToDiscoveredNodeIds.put(profileName, discoveredNodeIds);
                    mapOfSubTnpConfigToSubCluster.put(profileName, profileName);
                });
        // These names are read later by getMapOfNetworkProfileNameToHostNames and the cvds method
        // when no sub-clusters exist.
        nsxClusterConfigData.setMapOfSubClusterNameToDiscoveredNodeIds(mapOfSubClusterNameToDiscoveredNodeIds);
        nsxClusterConfigData.setMapOfSubConfigNameToSubClusterName(mapOfSubTnpConfigToSubCluster);
        log.debug("Transport Node config data after populating subCluster {}", nsxClusterConfigData);
    }

    /**
     * Guarded because the map can be null or empty when no profile matched and none was planned.
     * Runs last because the default's key matters elsewhere: populateSubCluster skips the null
     * key, and the cvds method files keys without a sub-cluster under the profile name.
     */
    private void updateMapOfTnpSubconfigToHostSwitchSpec(NsxClusterTransportNodeConfigData nsxClusterConfigData) {
        if (MapUtils.isNotEmpty(nsxClusterConfigData.getMapOfSubConfigToHostSwitchSpec())) {
            //Update key of default config of TNP from null to tnp name
            String profileName = nsxClusterConfigData.getTransportNodeProfileName();
            TransportNodeHostSwitchSpec globalConfig = nsxClusterConfigData.getMapOfSubConfigToHostSwitchSpec().get(null);
            nsxClusterConfigData.getMapOfSubConfigToHostSwitchSpec().remove(null);
            nsxClusterConfigData.getMapOfSubConfigToHostSwitchSpec().put(profileName, globalConfig);
        }
    }

    /**
     * Lists host FQDNs per network profile name. Existing sub-clusters are keyed by sub-cluster
     * name via their ids and discovered ids, while planned sub-clusters are keyed by sub-config
     * name with FQDNs lowercased. When neither applies the map is empty, and default config hosts
     * are never listed.
     */
    @Override
    public Map<String, List<String>> getMapOfNetworkProfileNameToHostNames(NsxClusterTransportNodeConfigData metadata) {
        Map<String, List<String>> networkProfileNameToHostFqdns = new HashMap<>();
        if (metadata.getIsSubClusterConfigured() && MapUtils.isNotEmpty(metadata.getMapOfSubClusterIdToDiscoveredNodeId())) {
            metadata.getMapOfSubClusterIdToDiscoveredNodeId().entrySet().forEach(subClusterIdToDiscoveredNodeIdsEntry -> {
                String subClusterName = metadata.getMapOfSubClusterIdToSubClusterName().get(subClusterIdToDiscoveredNodeIdsEntry.getKey());
                // Discovered ids resolve to FQDNs in two lookups: discovered id to transport node
                // id, then transport node id to FQDN.
                Map<String, String> discoveredNodeIdToTransportNodeId = MapUtils.invertMap(metadata.getMapOfTransportNodeIdToDiscoveredNodeId());
                List<String> hostFqdns = subClusterIdToDiscoveredNodeIdsEntry.getValue().stream()
                        .map(discoveredNodeId -> metadata.getMapOfTransportNodeIdToFqdn().get(discoveredNodeIdToTransportNodeId.get(discoveredNodeId)))
                        .collect(Collectors.toList());
                networkProfileNameToHostFqdns.put(subClusterName, hostFqdns);
            });
        } else if (MapUtils.isNotEmpty(metadata.getMapOfSubClusterNameToDiscoveredNodeIds())) {
                metadata.getMapOfSubClusterNameToDiscoveredNodeIds().entrySet().forEach(subClusterNameToDiscoveredNodeIdsEntry -> {
                String subClusterName = subClusterNameToDiscoveredNodeIdsEntry.getKey();
                Map<String, String> discoveredNodeIdToTransportNodeId = MapUtils.invertMap(metadata.getMapOfTransportNodeIdToDiscoveredNodeId());
                List<String> hostFqdns = subClusterNameToDiscoveredNodeIdsEntry.getValue().stream()
                        .map(discoveredNodeId -> metadata.getMapOfTransportNodeIdToFqdn().get(discoveredNodeIdToTransportNodeId.get(discoveredNodeId)).toLowerCase())
                        .collect(Collectors.toList());
                networkProfileNameToHostFqdns.put(subClusterName, hostFqdns);
            });
        }
        return networkProfileNameToHostFqdns;
    }

    /**
     * Rebuilds per-profile cvds configurations from the data object. It gathers every path
     * referenced by any spec, fetches each resource type once from the manager, then converts each
     * spec. Returns null when sub-cluster nodes were found heterogeneous; a null flag does not
     * count as false.
     */
    @Override
    public Map<String, List<CvdsConfig>> getMapOfNetworkProfileNameToCvdsConfigs(RemoteEndpoint vc,
                                                                                 RemoteEndpoint nsxtManager,
                                                                                 Set<String> cvdsMoids,
                                                                                 NsxClusterTransportNodeConfigData metaData) {

        if (BooleanUtils.isFalse(metaData.getAreTransportNodesInSubClusterHomogeneous())) {
             log.error("Cluster is not in desired state, isHostSwitchAndTransportZoneConfigHomogeneous = {}, areTransportNodesInSubClusterHomogeneous = {},errors {}",
                     metaData.getIsHostSwitchAndTransportZoneConfigHomogeneous(),
                     metaData.getAreTransportNodesInSubClusterHomogeneous(),
                     metaData.getMapOfNsxtErrorCodeToArgs());
             return null;
        }

        Map<String,  List<CvdsConfig>> mapOfNetworkProfileNameToCvdsConfigs = new HashMap<>();
        try (VcManagerBase vcManagerBase= vcManagerFactory.createVcManager(vc);
             NsxtManagerConnection nsxtApiClient = nsxtConnectionFactory.openManagerConnection(nsxtManager);) {

            // Sub-config names map to sub-cluster names through sub-cluster ids for existing
            // sub-clusters and directly for planned ones.
            Map<String, String> subConfigNameToSubClusterName = new HashMap<>();
            if (BooleanUtils.isTrue(metaData.getIsSubClusterConfigured())) {
                Map<String, String> subClusterIdToSubClusterName = metaData.getMapOfSubClusterIdToSubClusterName();
                subConfigNameToSubClusterName.putAll(metaData.getMapOfSubConfigNameToSubClusterId().entrySet().stream()
                        .collect(Collectors.toMap(
                                subConfigNameToSubClusterId -> subConfigNameToSubClusterId.getKey(),
                                subConfigNameToSubClusterId -> subClusterIdToSubClusterName.get(subConfigNameToSubClusterId.getValue()))));

            } else if (Objects.nonNull(metaData.getMapOfSubConfigNameToSubClusterName())) {
                subConfigNameToSubClusterName.putAll(metaData.getMapOfSubConfigNameToSubClusterName());
            }

            Set<String> uplinkProfilePaths = new HashSet<>();
            Set<String> ipPoolPaths = new HashSet<>();
            Set<String> transportZonePaths = new HashSet<>();
            Set<String> hostSwitchId = new HashSet<>();
            // Paths from all specs are collected first so each resource list is streamed once
            // rather than per host switch.
            metaData.getMapOfSubConfigToHostSwitchSpec().values().stream()
                    .flatMap(hostSwitchSpec -> hostSwitchSpec.getTransportNodeHostSwitches().stream())
                    .forEach(hostSwitch -> {
                        uplinkProfilePaths.add(hostSwitch.getPolicyUplinkProfilePath());
                        // Blank pool paths are skipped, so switches without a pool add no lookup
                        // and later get no pool spec.
                        if (StringUtils.isNotBlank(hostSwitch.getIpAddressPoolPath())) {
                            ipPoolPaths.add( hostSwitch.getIpAddressPoolPath());
                        }
                        transportZonePaths.addAll(hostSwitch.getTransportZoneEndpointPath());
                        hostSwitchId.add(hostSwitch.getHostSwitchId());
                    });

            // Only profiles referenced by some switch are kept, keyed by path to match the
            // switches' uplink profile paths.
            Map<String, PolicyUplinkHostSwitchProfile> mapOfuplinkProfilePathToUplinkProfile = nsxtApiClient.policyHostSwitchProfileOperations().stream()
                    .filter(uplinkProfile -> uplinkProfilePaths.contains(uplinkProfile.getPath()))
                    .collect(Collectors.toMap(uplinkProfile -> uplinkProfile.getPath(), uplinkProfile -> uplinkProfile));

            Map<String, IpAddressPool> mapOfIpPoolPathToIpPool = new HashMap<>();
            Map<String, List<IpAddressPoolStaticSubnet>> mapOfIpPoolIdToSubnets = new HashMap<>();
            if (CollectionUtils.isNotEmpty(ipPoolPaths)) {
                  nsxtApiClient.policyIpAddressPoolOperations().streamIpAddressPools()
                            .filter(ipPool -> ipPoolPaths.contains(ipPool.getPath()))
                            .forEach(ipPool -> {
                                mapOfIpPoolPathToIpPool.put(ipPool.getPath(), ipPool);
                                // Subnets are listed per referenced pool, one extra call each, and
                                // keyed by pool id for toIpAddressPoolSpec.
                                mapOfIpPoolIdToSubnets.put(ipPool.getId(), nsxtApiClient.policyIpAddressPoolOperations().listStaticIpPoolSubnets(ipPool.getId()));
                            });
            }

            Map<String, PolicyTransportZone> mapOfTzPathToTz = nsxtApiClient.policyTransportZoneOperations().stream()
                    .filter(tz -> transportZonePaths.contains(tz.getPath()))
                    .collect(Collectors.toMap(tz -> tz.getPath(), tz -> tz));

            // DVS are keyed by uuid and looked up later by host switch id, so a host switch whose
            // id equals a DVS uuid gets that DVS name, and a switch not among cvdsMoids gets a
            // null name. Duplicate uuids make toMap throw IllegalStateException.
            Map<String, String> hostSwitchIdToName = cvdsMoids.stream()
                    .map(vcManagerBase::getDvsByMoid)
                    .collect(Collectors.toMap(dvs -> dvs.getUuid(), dvs -> dvs.getName()));

            metaData.getMapOfSubConfigToHostSwitchSpec().forEach((subConfigName, hostSwitchSpec) -> {
                // The default config, already rekeyed to the profile name, has no sub-cluster
                // entry and is stored under the profile name.
                mapOfNetworkProfileNameToCvdsConfigs.put(subConfigNameToSubClusterName.containsKey(subConfigName) ? subConfigNameToSubClusterName.get(subConfigName): metaData.getTransportNodeProfileName(),
                       toCvdsConfigs(hostSwitchSpec, mapOfuplinkProfilePathToUplinkProfile, mapOfIpPoolPathToIpPool, mapOfIpPoolIdToSubnets, mapOfTzPathToTz, hostSwitchIdToName));
            });
        }
        return mapOfNetworkProfileNameToCvdsConfigs;
    }

    /**
     * One cvds config per host switch in the spec, in the set's iteration order.
     */
    private List<CvdsConfig> toCvdsConfigs(TransportNodeHostSwitchSpec hostSwitchSpec,
                                           Map<String, PolicyUplinkHostSwitchProfile> mapOfuplinkProfilePathToUplinkProfile,
                                           Map<String, IpAddressPool> mapOfIpPoolPathToIpPool,
                                           Map<String, List<IpAddressPoolStaticSubnet>> mapOfIpPoolIdToSubnets,
                                           Map<String, PolicyTransportZone> mapOfTzPathToTz,
                                           Map<String, String> hostSwitchIdToName) {

        return hostSwitchSpec.getTransportNodeHostSwitches().stream()
                .map(hostSwitches -> toCvdsConfig(hostSwitches, mapOfuplinkProfilePathToUplinkProfile, mapOfIpPoolPathToIpPool, mapOfIpPoolIdToSubnets, mapOfTzPathToTz, hostSwitchIdToName))
                .collect(Collectors.toList());
    }

    /**
     * Resolves each path and id of the switch against the prefetched maps built by the caller.
     */
    private CvdsConfig toCvdsConfig(TransportNodeHostSwitch hostSwitch,
                                    Map<String, PolicyUplinkHostSwitchProfile> mapOfuplinkProfilePathToUplinkProfile,
                                    Map<String, IpAddressPool> mapOfIpPoolPathToIpPool,
                                    Map<String, List<IpAddressPoolStaticSubnet>> mapOfIpPoolIdToSubnets,
                                    Map<String, PolicyTransportZone> mapOfTzPathToTz,
                                    Map<String, String> hostSwitchIdToName) {
        return CvdsConfig.builder()
                .name(hostSwitchIdToName.get(hostSwitch.getHostSwitchId()))
                .uplinkConfig(toUplinkConfig(mapOfuplinkProfilePathToUplinkProfile.get(hostSwitch.getPolicyUplinkProfilePath()),
                        hostSwitch.getVdsUplinkToNsxUplinkMap()))
                .ipAddressPoolSpec(toIpAddressPoolSpec(mapOfIpPoolPathToIpPool.get(hostSwitch.getIpAddressPoolPath()), mapOfIpPoolIdToSubnets ))
                .tzConfigs(toTzConfig(hostSwitch.getTransportZoneEndpointPath(), mapOfTzPathToTz))
                .hostSwitchOperationalMode(hostSwitch.getHostSwitchMode())
                .build();
    }

    /**
     * Maps each transport zone path to its zone's display name and type using the prefetched
     * zones, in the path set's iteration order.
     */
    private List<TransportZoneConfig> toTzConfig(Set<String> transportZoneEndpointPaths, Map<String, PolicyTransportZone> mapOfTzPathToTz) {
        return transportZoneEndpointPaths.stream()
                .map(tzPath -> mapOfTzPathToTz.get(tzPath))
                .map(tz -> TransportZoneConfig.builder()
                        .name(tz.getDisplayName())
                        .type(tz.getTzType())
                        .build())
                .collect(Collectors.toList());
    }

    /**
     * Returns null when the switch has no pool path or the pool was not fetched, so the cvds
     * config then carries no pool spec.
     */
    private IpAddressPoolSpec toIpAddressPoolSpec(IpAddressPool ipAddressPool, Map<String, List<IpAddressPoolStaticSubnet>> mapOfIpPoolIdToSubnets) {
        if (Objects.isNull(ipAddressPool)) {
            return null;
        }
        // Subnets were stored under the pool id when the pool was fetched, so a found pool always
        // has an entry here.
        List<IpAddressPoolStaticSubnet> ipPoolIdToSubnets = mapOfIpPoolIdToSubnets.get(ipAddressPool.getId());
        return IpAddressPoolSpec.builder()
                .name(ipAddressPool.getDisplayName())
                .description(ipAddressPool.getDescription())
                .subnets(ipPoolIdToSubnets.stream().map(this::toSubnet).collect(Collectors.toList()))
                .build();
    }

    /**
     * Copies each static subnet's CIDR, DNS servers, suffix, gateway and allocation ranges into
     * the recipe model.
     */
    private IpAddressPoolSubnetSpec toSubnet(IpAddressPoolStaticSubnet subnet) {
        return IpAddressPoolSubnetSpec.builder()
                .ipAddressPoolRanges(toIpPoolRanges(subnet.getAllocationRanges()))
                .cidr(subnet.getCidr())
                .dns(subnet.getDnsNameservers())
                .dnsSuffix(subnet.getDnsSuffix())
                .gateway(subnet.getGatewayIp())
                .build();
    }

    /**
     * One range spec per allocation range, keeping start and end and the list order.
     */
    private List<IpAddressPoolRangeSpec> toIpPoolRanges(List<IpPoolRange> allocationRanges) {
        return allocationRanges.stream()
                .map(range -> IpAddressPoolRangeSpec.builder()
                        .start(range.getStart())
                        .end(range.getEnd())
                        .build())
                .collect(Collectors.toList());
    }
    
    /**
     * A null transport VLAN stays null; otherwise Math.toIntExact narrows the Long and throws
     * ArithmeticException if it is outside int range.
     */
    private UplinkConfig toUplinkConfig(PolicyUplinkHostSwitchProfile policyUplinkHostSwitchProfile,
                                        Map<String, String> vdsUplinkToNsxUplinkMap) {
        return UplinkConfig.builder()
                .uplinkProfileName(policyUplinkHostSwitchProfile.getDisplayName())
                .geneveVlanId(Objects.isNull(policyUplinkHostSwitchProfile.getTransportVlan()) ? null: Math.toIntExact(policyUplinkHostSwitchProfile.getTransportVlan()))
                .teamingPolicy(policyUplinkHostSwitchProfile.getTeaming().getPolicy())
                .activeUplinks(toUplinkNames(policyUplinkHostSwitchProfile.getTeaming().getActiveList()))
                .standbyUplinks(toUplinkNames(policyUplinkHostSwitchProfile.getTeaming().getStandbyList()))
                .deviceToUplinkMap(vdsUplinkToNsxUplinkMap)
                .build();
    }
    
    /**
     * A null list stays null instead of becoming an empty set, so a missing standby list stays
     * distinct from an empty one; duplicate uplink names collapse in the set.
     */
    private Set<String> toUplinkNames(List<Uplink> uplinks) {
        if(Objects.isNull(uplinks)) {
            return null;
        }
        return uplinks.stream().map(Uplink::getUplinkName).collect(Collectors.toSet());
    }

}
