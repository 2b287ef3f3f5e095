/*
 * Gives callers one entry point to an NSX manager over the ApiConnection inherited from the
 * superclass. Most public methods hand back an operations object that the connection supplies for
 * one API area, such as fabric, transport nodes, tier-0 and tier-1 routing, load balancing,
 * licensing, upgrades or policy objects. The remaining methods read cluster status to decide
 * whether the NSX cluster counts as stable. They also assemble StandardHostSwitch specs for N-VDS
 * or VDS host switches. The builders resolve transport zones, uplink profiles, NIOC profiles and
 * IP pools by name through the connection, then feed the resulting ids, pnic or uplink mappings
 * and an IP assignment spec into the NSX model builders. Each status or build call queries the
 * manager again, and no results are kept in this class between calls.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.nsx.Cluster;
import com.vmware.nsx.model.AssignedByDhcp;
import com.vmware.nsx.model.ClusterConfig;
import com.vmware.nsx.model.ClusterStatus;
import com.vmware.nsx.model.HostSwitchProfileTypeIdEntry;
import com.vmware.nsx.model.IpPool;
import com.vmware.nsx.model.NiocProfile;
import com.vmware.nsx.model.Pnic;
import com.vmware.nsx.model.StandardHostSwitch;
import com.vmware.nsx.model.StaticIpPoolSpec;
import com.vmware.nsx.model.TransportZone;
import com.vmware.nsx.model.TransportZoneEndPoint;
import com.vmware.nsx.model.UplinkHostSwitchProfile;
import com.vmware.nsx.model.VdsUplink;
import com.vmware.nsx.model.VmknicNetwork;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Lombok supplies the log field used below and a no-argument constructor, alongside the
 * package-private constructor that takes a connection; every method reads the inherited
 * apiConnection, so it must be set before any of them runs.
 */
@Slf4j
@NoArgsConstructor
public abstract class DefaultNsxtManagerOperations extends AbstractNsxtManagerOperations {

    @Autowired
    private FeatureRepository featureRepository;

    /**
     * Package-private, so only code in this package, such as a concrete subclass, can bind an
     * instance to a given connection; the connection is handed to the superclass, which holds the
     * apiConnection field.
     */
    DefaultNsxtManagerOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    /**
     * Creates a fresh vAPI stub for the Cluster service from the connection's API client on each
     * call, then passes the result of its get call through ComplexHelpers.invoke to obtain the
     * cluster configuration.
     */
    ClusterConfig getClusterConfig() {

        final Cluster cluster = apiConnection.getApiClient().createStub(Cluster.class);
        return ComplexHelpers.invoke(cluster.get());
    }

    /**
     * From here on, most public methods only return the operations object the connection supplies
     * for one area and add no logic of their own, so any caching or lifecycle of those objects is
     * decided by ApiConnection.
     */
    public NsxtManagerBrownfieldDiscovery brownfieldDiscovery() {
        return apiConnection.getBrownfieldDiscoveryOperator();
    }

    /**
     * The stability checks further down do not use this operator; they call
     * apiConnection.clusterOperations(), which is also what clusterOperations() returns.
     */
    public NsxtManagerClusterOperations cluster() {
        return apiConnection.getClusterOperator();
    }

    /**
     * Several edge cluster accessors exist with distinct types: this one, policyEdgeClusters,
     * edgeClustersOperations and policyEdgeClustersOperations each come from a different
     * connection method.
     */
    public NsxtManagerEdgeClusterOperations edgeClusters() {
        return apiConnection.getEdgeClusterOperator();
    }

    public NsxtManagerEdgeHAProfileOperations edgeHAProfiles() {
        return apiConnection.getEdgeHAProfilesOperator();
    }

    public NsxtPolicyManagerEdgeClusterOperations policyEdgeClusters() {
        return apiConnection.getPolicyEdgeClustersOperator();
    }

    public NsxtManagerOidcOperations oidcOperations() {
        return apiConnection.getManagerOidcOperator();
    }

    public NsxtPolicyManagerEdgeClusterNodeOperations edgeClusterNodes() {
        return apiConnection.getEdgeClusterNodes();
    }

    /**
     * Fabric access is split across three accessors with separate types: this one, fabricMemebers
     * and fabricOperations.
     */
    public NsxtManagerFabricOperations fabric() {
        return apiConnection.fabric();
    }

    public FabricMemberListOperations fabricMemebers() {
        return apiConnection.fabricMembers();
    }

    public NsxtManagerHostSwitchOperations hostSwitches() {
        return apiConnection.getHostSwitchOperator();
    }

    /**
     * The host switch builders below resolve pools through apiConnection.ipPools(), which backs
     * ipPoolsOperations(), not through the operator returned here.
     */
    public NsxtManagerIpPoolOperations ipPools() {
        return apiConnection.getIpPoolsOperator();
    }

    public NsxtManagerLogicalSwitchOperations logicalSwitches() {
        return apiConnection.getLogicalSwitchesOperator();
    }

    public NsxtManagerTransportNodeOperations transportNodes() {
        return apiConnection.getTransportNodesOperator();
    }

    public NsxtPolicyEdgeTransportNodeOperations edgeTransportNodes() {
        return apiConnection.getPolicyEdgeTransportNodeOperator();
    }

    public NsxtManagerTransportNodeProfileOperations transportNodeProfiles() {
        return apiConnection.getTransportNodeProfilesOperator();
    }

    /**
     * Returns TransportNodeProfileOperations from transportNodeProfiles(), a different type from
     * the NsxtManagerTransportNodeProfileOperations returned by transportNodeProfiles() on this
     * class.
     */
    public TransportNodeProfileOperations getTransportNodeProfileOperations() {
        return apiConnection.transportNodeProfiles();
    }

    /**
     * The host switch builders look zones up through apiConnection.transportZones(), the same
     * source as transportZonesOperations(), not through the getTransportZonesOperator result
     * returned here.
     */
    public NsxtManagerTransportZoneOperations transportZones() {
        return apiConnection.getTransportZonesOperator();
    }

    public TransportNodeStatusOperations transportNodeStatusOperations() {
        return apiConnection.transportNodeStatusOperations();
    }

    public NsxtManagerTrasportNodeCollectionOperations trasportNodeCollections() {
        return apiConnection.getTrasportNodeCollectionsOperator();
    }

    public NsxtManagerDeploymentOperations clusterDeployments() {
        return apiConnection.getManagerDeploymentOperator();
    }

    public NsxtPolicyManagerSegmentOperations segments() {
        return apiConnection.getPolicyManagerSegmentOperator();
    }

    public NsxtPolicyManagerSegmentPortOperations segmentPorts() {
        return apiConnection.getPolicyManagerSegmentPortOperator();
    }

    public NsxtManagerPolicyHostTransportNodeCollectionOperations hostTransportNodeCollectionOperations() {
        return apiConnection.getHostTransportNodeCollectionOperator();
    }

    public NsxtPolicyManagerTier0Operations tier0Operations() {
        return apiConnection.getPolicyManagerTier0Operator();
    }

    public NsxtPolicyManagerTier0BgpNeighborOperations tier0BgpNeighborOperations() {
        return apiConnection.getPolicyManagerTier0BgpNeighborOperator();
    }

    public NsxtPolicyManagerTier0BgpRoutingConfigOperations tier0BgpRoutingConfigOperations() {
        return apiConnection.getPolicyManagerTier0BgpRoutingConfigOperator();
    }

    public NsxtPolicyManagerTier0InterfaceOperations tier0InterfaceOperations() {
        return apiConnection.getPolicyManagerTier0InterfaceOperator();
    }

    public NsxtPolicyManagerTier0LocaleServicesOperations tier0LocaleServicesOperations() {
        return apiConnection.getPolicyManagerTier0LocaleServicesOperator();
    }

    public NsxtPolicyManagerTier0RoutingTableOperations tier0RoutingTableOperations() {
        return apiConnection.getPolicyManagerTier0RoutingTableOperator();
    }

    public NsxtManagerTrustOperations trustOperations() {
        return apiConnection.getManagerTrustOperator();
    }

    public NsxtManagerIpBlockOperations ipBlocks() {
        return apiConnection.getManagerIpBlockOperator();
    }

    public NsxtManagerServiceOperations nodeServices() {
        return apiConnection.getManagerServiceOperator();
    }

    public NsxtManagerCertOperations nodeCertServices() {
        return apiConnection.getManagerCertOperator();
    }

    /**
     * Licensing has two accessors: this one returns NsxtManagerLicenseOperations, while
     * nsxtLicenses returns LicenseOperations from the connection's licenses() method.
     */
    public NsxtManagerLicenseOperations licenses() {
        return apiConnection.getManagerLicenseOperator();
    }

    public LicenseOperations nsxtLicenses() {
        return apiConnection.licenses();
    }

    public NsxtManagerClusterCertOperations clusterCerts() {
        return apiConnection.getManagerClusterCertOperator();
    }

    /**
     * Telemetry is also reachable through deprecatableTelemetryOperations, which returns a
     * different type, TelemetryOperations.
     */
    public NsxtManagerTelemetryOperations telemetryOperations() {
        return apiConnection.getManagerTelemetryOperator();
    }

    public NsxtManagerNameServerOperations nameServerOperations() {
        return apiConnection.getManagerNameServerOperator();
    }

    public NsxtManagerNtpServerOperations ntpServerOperations() {
        return apiConnection.getManagerNtpServerOperator();
    }

    /**
     * The NIOC lookups in the host switch builders call apiConnection.niocProfiles() directly
     * instead of this accessor's getManagerNiocProfileOperator().
     */
    public NsxtManagerNiocProfileOperations niocProfiles() {
        return apiConnection.getManagerNiocProfileOperator();
    }

    public NsxtManagerBackupOperations backupOperations() {
        return apiConnection.getManagerBackupOperator();
    }

    public NsxtManagerLoadBalancerProfilesOperations loadBalancerProfilesOperations() {
        return apiConnection.getManagerLoadBalancerProfilesOperator();
    }

    public NsxtManagerLoadBalancerOperations loadBalancerOperations() {
        return apiConnection.getManagerLoadBalancerOperator();
    }

    public NsxtManagerAdvancedLoadBalancerOperations advancedLoadBalancerOperations() {
        return apiConnection.getManagerAdvancedLoadBalancerOperator();
    }

    public NsxtTier1RouterOperations nsxtTier1RouterOperations() {
        return apiConnection.getTier1RouterOperator();
    }

    public NsxtPolicyManagerTier1LocaleServicesOperations nsxtPolicyManagerTier1LocaleServicesOperations() {
        return apiConnection.getManagerTier1LocaleServicesOperator();
    }

    public NsxtManagerNodeUserOperations userOperations() {
        return apiConnection.getManagerNodeUserOperator();
    }

    /**
     * User role bindings are reachable through this type and through
     * nsxtUserRoleBindingOperations, which returns NsxManagerUserRoleBindingOperations from a
     * separate connection method.
     */
    public UserRoleBindingOperations userRoleBindingOperations() {
        return apiConnection.getUserRoleBindingOperations();
    }

    public NsxtManagerVersionOperations versionOperations() {
        return apiConnection.getManagerVersionOperator();
    }

    public NsxtPolicyManagerTier1InterfaceOperations nsxtPolicyManagerTier1InterfaceOperations() {
        return apiConnection.getPolicyManagerTier1InterfaceOperator();
    }

    public NsxtManagerSecurityGlobalConfigOperations securityGlobalConfigs() {
        return apiConnection.getNsxSecurityGlobalConfigOperator();
    }

    public NsxtPolicyInfraRealizedEntityOperations nsxtPolicyInfraRealizedEntityOperations() {
        return apiConnection.getPolicyInfraRealizedEntityOperator();
    }

    public NsxtManagerServiceInsertionOperations serviceInsertion() {
        return apiConnection.getManagerServiceInsertionOperator();
    }

    public NsxtManagerPolicyIpAddressPoolOperations policyIpAddressPools() {
        return apiConnection.getNsxtManagerPolicyIpAddressPoolOperator();
    }

    public Tier1Operations policyManagerTier1Operations() {
        return apiConnection.tier1Operations();
    }

    public LbServicesOperations lbServicesOperations() {
        return apiConnection.lbServicesOperations();
    }

    public LbMonitorProfilesOperations lbMonitorProfilesOperations() {
        return apiConnection.lbMonitorProfilesOperations();
    }

    public ServiceCertificateOperations serviceCertificateOperations() {
        return apiConnection.serviceCertificateOperations();
    }

    public LbServerSslProfilesOperations lbServerSslProfilesOperations() {
        return apiConnection.lbServerSslProfilesOperations();
    }

    public LbClientSslProfilesOperations lbClientSslProfilesOperations() {
        return apiConnection.lbClientSslProfilesOperations();
    }

    public LbPoolsOperations lbPoolsOperations() {
        return apiConnection.lbPoolsOperations();
    }

    public LbAppProfilesOperations lbAppProfilesOperations() {
        return apiConnection.lbAppProfilesOperations();
    }

    public LbPersistenceProfilesOperations lbPersistenceProfilesOperations() {
        return apiConnection.lbPersistenceProfilesOperations();
    }

    public LbVirtualServersOperations lbVirtualServersOperations() {
        return apiConnection.lbVirtualServersOperations();
    }

    public FabricOperations fabricOperations() {
        return apiConnection.fabricOperations();
    }

    public SecurityPoliciesOperations securityPoliciesOperations() {
        return apiConnection.securityPoliciesOperations();
    }

    public EdgeClusterOperations edgeClustersOperations() {
        return apiConnection.edgeClusters();
    }

    public FabricComputeManagerOperations fabricComputeManagersOperations() {
        return apiConnection.fabricComputeManagers();
    }

    public FabricHostNodeOperations fabricHostNodesOperations() {
        return apiConnection.fabricHostNodes();
    }

    public HostSwitchProfileOperations hostSwitchProfilesOperations() {
        return apiConnection.hostSwitchProfiles();
    }

    public IpBlockOperations ipBlocksOperations() {
        return apiConnection.ipBlocks();
    }

    /**
     * Backs the pool-by-name lookup used by buildNvdsConfig, so a change to the connection's
     * ipPools() affects that builder as well.
     */
    public IpPoolOperations ipPoolsOperations() {
        return apiConnection.ipPools();
    }

    public PrincipalIdentityOperations principalIdentityOperations() {
        return apiConnection.principalIdentityOperations();
    }

    public TransportNodeOperations transportNodesOperations() {
        return apiConnection.transportNodes();
    }

    /**
     * The same connection method resolves zone names in every host switch builder in this class.
     */
    public TransportZoneOperations transportZonesOperations() {
        return apiConnection.transportZones();
    }

    public Tier1InterfaceOperations tier1InterfaceOperations() {
        return apiConnection.tier1Interfaces();
    }

    public SegmentOperations segmentOperations() {
        return apiConnection.segments();
    }

    public GlobalScopeLocalSegmentOperations localGlobalSegmentOperations() {
        return apiConnection.localGlobalSegments();
    }

    public PolicyEdgeClusterOperations policyEdgeClustersOperations() {
        return apiConnection.policyEdgeClusters();
    }

    public Tier1LocaleServicesOperations tier1LocaleServicesOperations() {
        return apiConnection.tier1LocaleServices();
    }

    public TelemetryOperations deprecatableTelemetryOperations() {
        return apiConnection.telemetryOperations();
    }

    public EulaOperation eulaOperations() {
        return apiConnection.eulaOperation();
    }

    public Tier0Operations tier0sOperations() {
        return apiConnection.tier0s();
    }

    public Tier0StateOperations tier0StateOperations() {
        return apiConnection.tier0State();
    }

    public Tier1StateOperations tier1StateOperations() {
        return apiConnection.tier1State();
    }

    public Tier1StaticRoutesOperations tier1StaticRoutesOperations() {
        return apiConnection.tier1StaticRoutes();
    }

    /**
     * Both isNsxtClusterStable and getControlClusterStatus read cluster status through this same
     * connection method.
     */
    public ClusterOperations clusterOperations() {
        return apiConnection.clusterOperations();
    }

    public EulaServiceOperations getEulaServiceOperations() {
        return apiConnection.getEulaServiceOperator();
    }

    public InstallUpgradeOperations getInstallUpgradeOperations() {
        return apiConnection.getInstallUpgradeOperator();
    }

    public NsxtManagerLCMBackupOperations getNsxtManagerLCMBackupOperations() {
        return apiConnection.getNsxtManagerLCMBackupOperator();
    }

    public NodeServiceOperations getNodeServiceOperations() {
        return apiConnection.nodeServices();
    }

    public UpgradeCoordinatorOperations getUpgradeCoordinatorOperations() {
        return apiConnection.getUpgradeCoordinatorOperator();
    }

    public UpgradeOperations getUpgradeOperations() {
        return apiConnection.getUpgradeOperator();
    }

    public UpgradeUnitGroupOperations getUpgradeUnitGroupOperations() {
        return apiConnection.getUpgradeUnitGroupOperator();
    }

    public SiteOperations getSiteOperations() {
        return apiConnection.nsxtSiteOperations();
    }

    public GlobalManagerOperations getGlobalManagerOperations() {
        return apiConnection.globalManagerOperations();
    }

    public NsxtTransportNodesNetworkInterfaceOperations getTransportNodesNetworkInterfaceOperations() {
        return apiConnection.transportNodesNetworkInterfaceOperations();
    }

    public NsxtAuditOperations getNsxtAuditOperations() {
        return apiConnection.getNsxtAuditOperator();
    }

    public OnboardingOperations getOnboardingOperations() {
        return apiConnection.onboardingOperations();
    }

    public NsxtPolicyManagerInfraGlobalConfigOperations getPolicyManagerInfraGlobalConfigOperations() {
        return apiConnection.infraGlobalConfigOperations();
    }

    public PolicyIpAddressPoolOperations policyIpAddressPoolOperations() {
        return apiConnection.getPolicyIpAddressPoolOperations();
    }

    /**
     * Passes true, so by default a DEGRADED cluster counts as stable; callers that need a strictly
     * STABLE cluster must call the overload with false.
     */
    public boolean isNsxtClusterStable() {
        return isNsxtClusterStable(true);
    }

    public SubClusterOperations subClusterOperations() {
        return apiConnection.subClusterOperations();
    }

    public PolicyHostTransportNodeCollectionOperations policyHostTransportNodeCollectionOperations() {
        return apiConnection.policyHostTransportNodeCollectionOperations();
    }

    public PolicyHostTransportNodeProfileOperations policyHostTransportNodeProfileOperations() {
        return apiConnection.policyHostTransportNodeProfiles();
    }

    public PolicyHostTransportNodeOperations policyHostTransportNodeOperations() {
        return apiConnection.policyHostTransportNodeOperations();
    }

    public PolicyEdgeTransportNodeOperations policyEdgeTransportNodeOperations() {
        return apiConnection.policyEdgeTransportNodeOperations();
    }

    public PolicyHostSwitchProfileOperations policyHostSwitchProfileOperations() {
        return apiConnection.policyHostSwitchProfiles();
    }

    public PolicyTransportZoneOperations policyTransportZoneOperations() {
        return apiConnection.policyTransportZones();
    }

    public NsxtManagerNodeStatusOperations nodeStatusOperations() {
        return apiConnection.nsxtManagerNodeStatusOperations();
    }

    public UserRoleCloneAndUpdateOperations userRoleCloneAndUpdateOperations() {
        return apiConnection.getUserRoleCloneAndUpdateOperations();
    }

    /**
     * Returns whether the policy layer apis should be used for an operation
     * instead of the MP layer apis.
     * @return true if policy apis are preferred, false otherwise.
     */
    public boolean preferPolicyOverMp() {
        // The choice is made entirely by the connection; this method only forwards it.
        return apiConnection.preferPolicyOverMp();
    }

    /**
     * Check the status of NSXT cluster.
     * @param ignoreClusterDegradeStatus if true, a DEGRADED cluster is also treated as stable
     * @return true if NSX is stable, false if not
     */
    public boolean isNsxtClusterStable(final boolean ignoreClusterDegradeStatus) {
        // Status is fetched from the manager on every call, so two calls close together may
        // disagree if the cluster changes state in between.
        ClusterStatus clusterStatus = apiConnection.clusterOperations().getStatus();

        // A missing response, or one without detailed cluster status, yields false instead of an
        // exception; the trace line serializes whatever came back so the incomplete payload can be
        // inspected.
        if (Objects.isNull(clusterStatus) || Objects.isNull(clusterStatus.getDetailedClusterStatus())) {
            log.warn("NSX cluster status API returned null or incomplete response");
            log.trace("NSX cluster status: {}", GsonUtil.toJson(clusterStatus));
            return false;
        }

        // Only the overall status decides the result; management and control cluster details are
        // logged below but never affect the returned value.
        String overallClusterStatus = clusterStatus.getDetailedClusterStatus().getOverallStatus();
        log.debug("NSX cluster overall status: {} (ignoreDegrade: {})", overallClusterStatus,
            ignoreClusterDegradeStatus);

        // Diagnostics are logged for any state other than STABLE, including DEGRADED, which may
        // still be reported as stable; node counts fall back to 0 when the online or offline lists
        // are null.
        if (!"STABLE".equals(overallClusterStatus)) {
            if (Objects.nonNull(clusterStatus.getMgmtClusterStatus())) {
                log.debug("NSX mgmt cluster: {} (online: {}, offline: {})",
                    clusterStatus.getMgmtClusterStatus()
                        .getStatus(),
                    clusterStatus.getMgmtClusterStatus()
                        .getOnlineNodes() != null
                            ? clusterStatus.getMgmtClusterStatus()
                                .getOnlineNodes()
                                .size()
                            : 0,
                    clusterStatus.getMgmtClusterStatus()
                        .getOfflineNodes() != null
                            ? clusterStatus.getMgmtClusterStatus()
                                .getOfflineNodes()
                                .size()
                            : 0);
            }
            log.trace("Full NSX cluster status: {}", GsonUtil.toJson(clusterStatus));
        }

        // Worked cases: STABLE returns true for either flag; DEGRADED returns true only when the
        // flag is true; any other value, including a null status, returns false, because the
        // literal is the receiver of equals.
        if (ignoreClusterDegradeStatus) {
            return "STABLE".equals(overallClusterStatus) || "DEGRADED".equals(overallClusterStatus);
        }

        return "STABLE".equals(overallClusterStatus);
    }

    /**
     * Looks only at the control cluster's status, independently of the overall status used by
     * isNsxtClusterStable, and returns true just when that status is STABLE; a null status string
     * yields false.
     */
    public boolean getControlClusterStatus() {
        ClusterStatus clusterStatus = apiConnection.clusterOperations().getStatus();
        return "STABLE".equals(clusterStatus.getControlClusterStatus()
            .getStatus());
    }

    /**
     * Builds an N-VDS spec with exactly one uplink profile entry and one pnic; the transport zone
     * is read only for its transport type, and its id is not put into the returned spec.
     */
    public StandardHostSwitch buildNvdsConfig(final String nvdsName,
                                              final String zoneName,
                                              final String uplinkProfileName,
                                              final String ipPoolName,
                                              final String deviceName,
                                              final String uplinkName) {
        TransportZone transportZone = apiConnection.transportZones()
            .getByName(zoneName);

        UplinkHostSwitchProfile uplinkProfile = apiConnection.hostSwitchProfiles()
            .getByName(uplinkProfileName);
        // The key tags the entry as an uplink profile; the value is the id of the profile found by
        // uplinkProfileName.
        HostSwitchProfileTypeIdEntry hostSwitchProfileIds = new HostSwitchProfileTypeIdEntry.Builder().setValue(uplinkProfile.getId())
            .setKey("UplinkHostSwitchProfile")
            .build();

        // Maps the single physical device to the switch uplink, e.g. deviceName vmnic1 with
        // uplinkName uplink-1 yields a pnic binding vmnic1 to uplink-1.
        Pnic pnic = new Pnic.Builder().setDeviceName(deviceName)
            .setUplinkName(uplinkName)
            .build();

        // IpAssignmentSpec only applies to OVERLAY transport zones
        Structure ipAssignmentSpec = null;
        // Worked cases: OVERLAY with a non-null ipPoolName yields a static pool spec holding the
        // looked-up pool's id; OVERLAY with a null name yields DHCP; any other type leaves the
        // spec null. Only null selects DHCP here, whereas getIpAssignmentSpec also treats a blank
        // id as DHCP.
        if ("OVERLAY".equals(transportZone.getTransportType())) {
            if (ipPoolName != null) {
                IpPool ipPool = apiConnection.ipPools()
                    .getByName(ipPoolName);
                ipAssignmentSpec = new StaticIpPoolSpec.Builder().setIpPoolId(ipPool.getId())
                    .build();
            } else {
                ipAssignmentSpec = new AssignedByDhcp.Builder().build();
            }
        }

        // Holds the single uplink profile entry; buildNvdsConfigWithNiocProfile later adds a NIOC
        // entry to the profile id list of the switch built here.
        List<HostSwitchProfileTypeIdEntry> hostSwitchProfileIdList = new ArrayList<>();
        hostSwitchProfileIdList.add(hostSwitchProfileIds);

        // Unlike the multi-zone builders, no transport zone endpoints, migration flag or vmkernel
        // mapping are set on this spec.
        return new StandardHostSwitch.Builder().setHostSwitchName(nvdsName)
            .setHostSwitchProfileIds(hostSwitchProfileIdList)
            .setPnics(Collections.singletonList(pnic))
            .setIpAssignmentSpec(ipAssignmentSpec)
            .build();
    }

    /**
     * builds a NVDS switch spec to which the given transport zones are assigned
     * with all related
     * nioc profiles (bandwidth allocations).
     */
    public StandardHostSwitch buildMultipleTransportZonesAssignToSingleNvds(final String nvdsName,
                                                                            final List<String> zoneNames,
                                                                            final List<String> uplinkProfileNames,
                                                                            final List<String> niocProfileNames,
                                                                            final Map<String, String> deviceToUplinkMap,
                                                                            final Map<String, String> vmkernelInterfaceToSegmentsMap,
                                                                            final boolean isMigratePnics,
                                                                            final boolean isnsxt3xSetup) {
        // One lookup per zone name; the list keeps the order of zoneNames and feeds both the IP
        // assignment choice and, on 3.x setups, the endpoints.
        List<TransportZone> transportZones = zoneNames.stream()
            .map(zoneName -> apiConnection.transportZones().getByName(zoneName))
            .collect(Collectors.toList());

        // Uplink profile entries come first, then NIOC entries, each in input order; e.g. two
        // uplink names and one NIOC name give three entries, the NIOC entry last.
        List<HostSwitchProfileTypeIdEntry> hostSwitchProfileIdEntries = new ArrayList<HostSwitchProfileTypeIdEntry>();
        hostSwitchProfileIdEntries.addAll(getUplinkProfileIdsByNames(uplinkProfileNames));
        hostSwitchProfileIdEntries.addAll(getNiocProfileIdsByNames(niocProfileNames));

        // constraints pnic to the host should be one-to-one with uplink of host switch
        List<Pnic> pnics = deviceToUplinkMap.entrySet()
            .stream()
            .map(e -> new Pnic.Builder().setDeviceName(e.getKey())
                .setUplinkName(e.getValue())
                .build())
            .collect(Collectors.toList());

        // With a null pool id, any OVERLAY zone in the list yields DHCP and a list without one
        // yields null; this builder never produces a static pool spec.
        Structure ipAssignmentSpec = getIpAssignmentSpec(transportZones, null);

        // Starts as an empty list so the spec always receives a list; a null or empty vmkernel map
        // leaves it empty.
        List<VmknicNetwork> newVmkernalMapping = new ArrayList<>();
        // For given host all vmknics are mapped to single NVDS spec
        if (vmkernelInterfaceToSegmentsMap != null && vmkernelInterfaceToSegmentsMap.size() > 0) {
            // Each map key is a vmkernel device name and each value its destination network; the
            // order of the resulting list follows the map's iteration order.
            newVmkernalMapping = vmkernelInterfaceToSegmentsMap.entrySet()
                .stream()
                .map(segmentEntry -> new VmknicNetwork.Builder().setDestinationNetwork(segmentEntry.getValue())
                    .setDeviceName(segmentEntry.getKey())
                    .build())
                .collect(Collectors.toList());
        }

        // Only 3.x setups carry transport zone endpoints, each copying a zone's id and its
        // transport zone profile ids; otherwise the spec is built with the same fields minus the
        // endpoints.
        if (isnsxt3xSetup) {
            List<TransportZoneEndPoint> transportZoneEndPointLst = new ArrayList<TransportZoneEndPoint>();
            transportZones.stream().forEach(transportZone -> {
                TransportZoneEndPoint transportZoneEndPoint = new TransportZoneEndPoint();
                transportZoneEndPoint.setTransportZoneId(transportZone.getId());
                transportZoneEndPoint.setTransportZoneProfileIds(
                    transportZone.getTransportZoneProfileIds());
                transportZoneEndPointLst.add(transportZoneEndPoint);
            });

            StandardHostSwitch shs = new StandardHostSwitch.Builder().setHostSwitchName(nvdsName)
                .setHostSwitchProfileIds(hostSwitchProfileIdEntries)
                .setPnics(pnics)
                .setIpAssignmentSpec(ipAssignmentSpec)
                .setIsMigratePnics(isMigratePnics)
                .setVmkInstallMigration(newVmkernalMapping)
                .setTransportZoneEndpoints(transportZoneEndPointLst)
                .build();

            return shs;
        }

        return new StandardHostSwitch.Builder().setHostSwitchName(nvdsName)
            .setHostSwitchProfileIds(hostSwitchProfileIdEntries)
            .setPnics(pnics)
            .setIpAssignmentSpec(ipAssignmentSpec)
            .setIsMigratePnics(isMigratePnics)
            .setVmkInstallMigration(newVmkernalMapping)
            .build();

    }

    /**
     * Returns the list of nioc profile ids by their names.
     *
     * @param niocProfileNames names of nioc Profiles
     */
    private List<HostSwitchProfileTypeIdEntry> getNiocProfileIdsByNames(final List<String> niocProfileNames) {
        // One manager lookup per name; output keeps input order, duplicate names give duplicate
        // entries, an empty list gives an empty result, and a null list throws
        // NullPointerException when stream() is called.
        return niocProfileNames.stream()
            .map(niocProfileName -> apiConnection.niocProfiles()
                .getByName(niocProfileName))
            .map(niocProfile -> new HostSwitchProfileTypeIdEntry.Builder().setKey("NiocProfile")
                .setValue(niocProfile.getId())
                .build())
            .collect(Collectors.toList());
    }

    /**
     * Returns the list of uplink profile ids by their names.
     *
     * @param uplinkProfileNames names of uplink profiles
     */
    private List<HostSwitchProfileTypeIdEntry> getUplinkProfileIdsByNames(final List<String> uplinkProfileNames) {
        // Same pattern as the NIOC lookup, but resolved through hostSwitchProfiles() and keyed
        // UplinkHostSwitchProfile; this is the key buildNvdsConfig also uses for its single entry.
        return uplinkProfileNames.stream()
            .map(uplinkProfileName -> apiConnection.hostSwitchProfiles()
                .getByName(uplinkProfileName))
            .map(hostSwitchUplinkProfile -> new HostSwitchProfileTypeIdEntry.Builder().setKey("UplinkHostSwitchProfile")
                .setValue(hostSwitchUplinkProfile.getId())
                .build())
            .collect(Collectors.toList());
    }

    /**
     * Returns the {@link Structure} representation of IpAssignmentSpec (DHCP or
     * StaticIpPool)
     * which will be set based on whether an overlay transport zone is present.
     *
     * @param transportZones list of Transport zones
     * @param ipPoolId       ip PoolId
     *
     * @return IpAssignmentSpec, or null if no overlay transport zone is present
     */
    private Structure getIpAssignmentSpec(final List<TransportZone> transportZones, final String ipPoolId) {
        // Only whether some OVERLAY zone exists matters, not which one; e.g. zones [VLAN, OVERLAY]
        // with a blank pool id give DHCP, while [VLAN] alone gives null whatever the pool id.
        Optional<TransportZone> overlayTZone = transportZones.stream()
            .filter(
                transportZone -> "OVERLAY".equals(transportZone.getTransportType()))
            .findAny();

        if (overlayTZone.isPresent()) {
            // isBlank treats null, empty and whitespace-only ids alike, so all of them choose
            // DHCP.
            if (StringUtils.isBlank(ipPoolId)) {
                // used with NVDS as this is null
                log.info("Setting IpAssignment to DHCP");
                return new AssignedByDhcp.Builder().build();
            }
            log.info("Setting IpAssignment to static Ip pool");
            return new StaticIpPoolSpec.Builder().setIpPoolId(ipPoolId)
                .build();
        }
        return null; // vlan only cluster
    }

    /**
     * builds a CVDS switch spec to which the given transport zones are assigned
     * with the related uplink profiles.
     *
     * @param zoneNames                 Transport zone list
     * @param uplinkProfileNames        uplink profile list
     * @param niocProfileNames          niocProfile list
     * @param deviceToUplinkMap         map of uplink name to VDS uplink name
     * @param vdsName                   Name of the VDS
     * @param vdsUuid                   vds Uuid
     * @param ipPoolId                  Ip Pool Id
     * @param hostSwitchOperationalMode host switch mode
     */
    public StandardHostSwitch buildMultipleTransportZonesAssignToSingleCvds(final List<String> zoneNames, // NOSONAR
                                                                          final List<String> uplinkProfileNames,
                                                                          final List<String> niocProfileNames, // NOSONAR
                                                                          final Map<String, String> deviceToUplinkMap,
                                                                          final String vdsName, // NOSONAR
                                                                          final String vdsUuid,
                                                                          final String ipPoolId,
                                                                          final String hostSwitchOperationalMode) {
        // Zones resolve in the order given; unlike the N-VDS builders, each endpoint here carries
        // only the zone id, with no transport zone profile ids.
        List<TransportZone> transportZones = zoneNames.stream()
            .map(zoneName -> apiConnection.transportZones()
                .getByName(zoneName))
            .collect(Collectors.toList());
        List<TransportZoneEndPoint> tzEndpoints = transportZones.stream()
            .map(tz -> new TransportZoneEndPoint.Builder().setTransportZoneId(tz.getId())
                .build())
            .collect(Collectors.toList());

        // Only uplink profile entries go into this spec's profile id list.
        List<HostSwitchProfileTypeIdEntry> hostSwitchProfileIdEntries = new ArrayList<HostSwitchProfileTypeIdEntry>();
        hostSwitchProfileIdEntries.addAll(getUplinkProfileIdsByNames(uplinkProfileNames));

        // Here the key is the NSX uplink name and the value the VDS uplink name it maps to, so the
        // same map shape means something different than in the N-VDS builders, where the key is a
        // device name.
        List<VdsUplink> uplinks = deviceToUplinkMap.entrySet()
            .stream()
            .map(e -> new VdsUplink.Builder().setUplinkName(e.getKey())
                .setVdsUplinkName(e.getValue())
                .build()) // Create the object
            .collect(Collectors.toList());

        // Unlike the N-VDS builders, a non-blank ipPoolId is passed through, so an overlay zone
        // yields a static pool spec with that id; a blank id yields DHCP and no overlay zone
        // yields null.
        Structure ipAssignmentSpec = getIpAssignmentSpec(transportZones, ipPoolId);

        // The spec is typed VDS and identified by vdsUuid, carries uplink mappings instead of
        // pnics, and always sets pnic migration to false.
        return new StandardHostSwitch.Builder().setHostSwitchProfileIds(hostSwitchProfileIdEntries)
            .setUplinks(uplinks)
            .setIpAssignmentSpec(ipAssignmentSpec)
            .setIsMigratePnics(false)
            .setHostSwitchType("VDS")
            .setHostSwitchName(vdsName)
            .setHostSwitchMode(hostSwitchOperationalMode)
            .setHostSwitchId(vdsUuid)
            .setTransportZoneEndpoints(tzEndpoints)
            .build();

    }

    /**
     * builds a NVDS switch spec to which the given transport zones are assigned
     * with all related
     * nioc profiles (bandwidth allocations).
     *
     * @param nvdsName          name of new nvds
     * @param zoneNames         list of all overlay and vlan transport zones
     * @param uplinkProfileNames list of uplink profiles
     * @param niocProfileNames  list of nioc profiles
     * @param deviceToUplinkMap map of pnic name (<vmnicN>) to uplink name
     * @param isMigratePnics    true - migrate existing pnics, false - do not
     *                          migrate
     */
    public StandardHostSwitch buildMultipleTransportZonesToSingleNvdsWithOnlyPnics(final String nvdsName,
                                                                                   final List<String> zoneNames, // NOSONAR
                                                                                   final List<String> uplinkProfileNames,
                                                                                   final List<String> niocProfileNames,
                                                                                   final Map<String, String> deviceToUplinkMap,
                                                                                   final boolean isMigratePnics) {

        // Same lookups as buildMultipleTransportZonesAssignToSingleNvds, except that endpoints are
        // always added and no vmkernel migration list is set.
        List<TransportZone> transportZones = zoneNames.stream()
            .map(zoneName -> apiConnection.transportZones()
                .getByName(zoneName))
            .collect(Collectors.toList());

        List<HostSwitchProfileTypeIdEntry> hostSwitchProfileIdEntries = new ArrayList<HostSwitchProfileTypeIdEntry>();
        hostSwitchProfileIdEntries.addAll(getUplinkProfileIdsByNames(uplinkProfileNames));
        hostSwitchProfileIdEntries.addAll(getNiocProfileIdsByNames(niocProfileNames));

        // constraints pnic to the host should be one-to-one with uplink of host switch
        List<Pnic> pnics = deviceToUplinkMap.entrySet()
            .stream()
            .map(e -> new Pnic.Builder().setDeviceName(e.getKey())
                .setUplinkName(e.getValue())
                .build())
            .collect(Collectors.toList());

        // A null pool id again: any OVERLAY zone gives DHCP, and a zone list without one gives
        // null.
        Structure ipAssignmentSpec = getIpAssignmentSpec(transportZones, null);

        // Each endpoint copies the zone's id and its transport zone profile ids, in the order of
        // zoneNames.
        List<TransportZoneEndPoint> transportZoneEndPointLst = new ArrayList<TransportZoneEndPoint>();
        transportZones.stream().forEach(transportZone -> {
            TransportZoneEndPoint transportZoneEndPoint = new TransportZoneEndPoint();
            transportZoneEndPoint.setTransportZoneId(transportZone.getId());
            transportZoneEndPoint.setTransportZoneProfileIds(transportZone.getTransportZoneProfileIds());
            transportZoneEndPointLst.add(transportZoneEndPoint);
        });

        return new StandardHostSwitch.Builder().setHostSwitchName(nvdsName)
            .setHostSwitchProfileIds(hostSwitchProfileIdEntries)
            .setPnics(pnics) // This is the only Pnics without VmkInstallMigration
            .setIpAssignmentSpec(ipAssignmentSpec)
            .setIsMigratePnics(isMigratePnics)
            .setTransportZoneEndpoints(transportZoneEndPointLst)
            .build();

    }

    public StandardHostSwitch buildNvdsConfigWithNiocProfile(final String nvdsName,
                                                             final String zoneName,
                                                             final String uplinkProfileName,
                                                             final String ipPoolName,
                                                             final String deviceName,
                                                             final String uplinkName,
                                                             final String niocProfileName) {

        // The NIOC profile is resolved before the base switch is built, so its lookup runs first;
        // the whole profile object is logged.
        NiocProfile niocProfile = apiConnection.niocProfiles()
            .getByName(niocProfileName);
        log.info("Nioc profile retrieved from NSX manager - {}", niocProfile);
        HostSwitchProfileTypeIdEntry niocProfileEntry = new HostSwitchProfileTypeIdEntry.Builder().setValue(niocProfile.getId())
            .setKey("NiocProfile")
            .build();

        // Reuses buildNvdsConfig, so the zone, uplink profile, pnic and optional pool rules are
        // exactly those of that method.
        StandardHostSwitch nvds = buildNvdsConfig(nvdsName, zoneName, uplinkProfileName, ipPoolName, deviceName,
            uplinkName);

        // The NIOC entry is added to the list returned by getHostSwitchProfileIds, after the
        // single uplink profile entry that buildNvdsConfig put there.
        nvds.getHostSwitchProfileIds()
            .add(niocProfileEntry);

        return nvds;
    }

    /**
     * Query access is split into an MP-side operator here and a policy-side operator in
     * policyQueryOperations, each supplied by its own connection method.
     */
    public NsxtQueryOperations queryOperations() {
        return apiConnection.getQueryOperator();
    }

    public NsxtPolicyQueryOperations policyQueryOperations() {
        return apiConnection.getPolicyQueryOperator();
    }

    public NsxtMigrationCoordinatorOperations getMigrationCoordinatorOperations() {
        return apiConnection.migrationCoordinatorOperations();
    }

    public NsxtManagerWatermarkOperations watermark() {
        return apiConnection.getManagerWatermarkOperator();
    }

    /**
     * Returns the policy firewall operator; security policies are reached separately through
     * securityPoliciesOperations.
     */
    public NsxtManagerPolicyFirewallOperations policyFirewallOperations() {
        return apiConnection.nsxtManagerPolicyFirewallOperations();
    }

    public AuthPolicyOperations authPolicy() {
        return apiConnection.getAuthPolicyOperations();
    }

    /**
     * VPC-related access is spread over this method, vpcConnectivityProfiles and
     * policyVpcConnectivityProfileOperations, each backed by a distinct connection method and
     * type.
     */
    public NsxtManagerVpcTransitGatewayOperations vpcTransitGatewayOperations() {
        return apiConnection.getNsxtManagerVpcTransitGatewayOperations();
    }

    public NsxtManagerVpcConnectivityProfileOperations vpcConnectivityProfiles() {
        return apiConnection.getNsxtManagerVpcConnectivityProfileOperations();
    }

    public NsxtManagerOrgAndProjectOperations orgAndprojects() {
        return apiConnection.getNsxtManagerOrgAndProjectOperations();
    }

    public NsxtManagerNodeHealthOperations nodeHealthOperations() {
        return apiConnection.getManagerNodeHealthOperations();
    }

    /**
     * Node-level access is divided among nodeOperations, nodeHealthOperations,
     * nodeStatusOperations and the node service accessors, each returning its own type.
     */
    public NsxtManagerNodeOperations nodeOperations() {
        return apiConnection.nsxtManagerNodeOperations();
    }

    /**
     * A third user role binding type, distinct from userRoleBindingOperations and
     * userRoleCloneAndUpdateOperations.
     */
    public NsxManagerUserRoleBindingOperations nsxtUserRoleBindingOperations() {
        return apiConnection.nsxManagerUserRoleBindingOperations();
    }

    public PolicyVpcConnectivityProfileOperations policyVpcConnectivityProfileOperations() {
        return apiConnection.getPolicyVpcConnectivityProfileOperations();
    }

    public PolicyVirtualNetworkApplianceClusterOperations policyVirtualNetworkApplianceClusterOperations() {
        return apiConnection.getPolicyVirtualNetworkApplianceClusterOperations();
    }

    /**
     * Like the other accessors, this only forwards the connection's node config profile operator
     * without adding any logic.
     */
    public NsxCentralNodeConfigProfileOperations nsxCentralNodeConfigProfileOperations() {
        return apiConnection.getNodeConfigProfileOperations();
    }
}
