/*
 * Acts as the root entry point to a tree of generated service bindings: it holds one stub creator
 * and one stub configuration and uses them for every object it hands out. Methods ending in
 * Service ask the stub creator for a stub of the named interface in this package. The other
 * methods build a child factory from another package by passing the same two objects to that
 * factory's getFactory. Callers get an instance only through getFactory and may later swap both
 * objects with updateStubConfiguration; stubs and child factories requested after the swap use the
 * new pair.
 */
package com.vmware.nsx;

import com.vmware.nsx.aaa.AaaFactory;
import com.vmware.nsx.administration.AdministrationFactory;
import com.vmware.nsx.automatic_health_checks.AutomaticHealthChecksFactory;
import com.vmware.nsx.bridge_endpoints.BridgeEndpointsFactory;
import com.vmware.nsx.capacity.CapacityFactory;
import com.vmware.nsx.certificate_management.CertificateManagementFactory;
import com.vmware.nsx.cluster.ClusterFactory;
import com.vmware.nsx.configs.ConfigsFactory;
import com.vmware.nsx.dhcp.DhcpFactory;
import com.vmware.nsx.directory.DirectoryFactory;
import com.vmware.nsx.dns.DnsFactory;
import com.vmware.nsx.edge_clusters.EdgeClustersFactory;
import com.vmware.nsx.eula.EulaFactory;
import com.vmware.nsx.fabric.FabricFactory;
import com.vmware.nsx.firewall.FirewallFactory;
import com.vmware.nsx.hpm.HpmFactory;
import com.vmware.nsx.idfw.IdfwFactory;
import com.vmware.nsx.intrusion_services.IntrusionServicesFactory;
import com.vmware.nsx.ip_sets.IpSetsFactory;
import com.vmware.nsx.ipfix.IpfixFactory;
import com.vmware.nsx.ipv6.Ipv6Factory;
import com.vmware.nsx.licenses.LicensesFactory;
import com.vmware.nsx.livetraces.LivetracesFactory;
import com.vmware.nsx.loadbalancer.LoadbalancerFactory;
import com.vmware.nsx.logical_ports.LogicalPortsFactory;
import com.vmware.nsx.logical_router_ports.LogicalRouterPortsFactory;
import com.vmware.nsx.logical_routers.LogicalRoutersFactory;
import com.vmware.nsx.logical_switches.LogicalSwitchesFactory;
import com.vmware.nsx.mac_sets.MacSetsFactory;
import com.vmware.nsx.malware_prevention.MalwarePreventionFactory;
import com.vmware.nsx.md_proxies.MdProxiesFactory;
import com.vmware.nsx.migration.MigrationFactory;
import com.vmware.nsx.mirror_sessions.MirrorSessionsFactory;
import com.vmware.nsx.model.ModelFactory;
import com.vmware.nsx.node.NodeFactory;
import com.vmware.nsx.notification_watchers.NotificationWatchersFactory;
import com.vmware.nsx.ns_groups.NsGroupsFactory;
import com.vmware.nsx.ns_profiles.NsProfilesFactory;
import com.vmware.nsx.pktcap.PktcapFactory;
import com.vmware.nsx.pools.PoolsFactory;
import com.vmware.nsx.proxy.ProxyFactory;
import com.vmware.nsx.realization_state_barrier.RealizationStateBarrierFactory;
import com.vmware.nsx.repository.RepositoryFactory;
import com.vmware.nsx.search.SearchFactory;
import com.vmware.nsx.security.SecurityFactory;
import com.vmware.nsx.service_configs.ServiceConfigsFactory;
import com.vmware.nsx.serviceinsertion.ServiceinsertionFactory;
import com.vmware.nsx.sites.SitesFactory;
import com.vmware.nsx.switching_profiles.SwitchingProfilesFactory;
import com.vmware.nsx.systemhealth.SystemhealthFactory;
import com.vmware.nsx.systemhealth_extended.SystemhealthExtendedFactory;
import com.vmware.nsx.tasks.TasksFactory;
import com.vmware.nsx.telemetry.TelemetryFactory;
import com.vmware.nsx.traceflows.TraceflowsFactory;
import com.vmware.nsx.transport_node_collections.TransportNodeCollectionsFactory;
import com.vmware.nsx.transport_nodes.TransportNodesFactory;
import com.vmware.nsx.transport_zones.TransportZonesFactory;
import com.vmware.nsx.trust_management.TrustManagementFactory;
import com.vmware.nsx.ui_views.UiViewsFactory;
import com.vmware.nsx.upgrade.UpgradeFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Holds no state beyond the two fields below, and every instance method other than
 * updateStubConfiguration only reads them.
 */
public class NsxFactory {

    /**
     * Every ...Service method calls this object, and it is passed to each child factory. Nothing
     * null-checks it, so a null here shows up as a NullPointerException only when a Service method
     * is first called, not when the factory is built.
     */
    private StubCreator stubCreator;
    /**
     * This class never reads or changes the configuration's contents; it only passes the reference
     * to createStub and to child factories.
     */
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory, which fills both fields right after
     * construction; an instance left as this constructor builds it would have null fields.
     */
    private NsxFactory() {

    }

    /**
     * Builds a separate instance on every call and stores the two references as given, with no
     * validation. Two calls with the same arguments give two factories, and
     * updateStubConfiguration on one does not change the other.
     */
    public static NsxFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The constructor leaves both fields null; the assignments below run before the instance
        // is returned, so no caller ever sees it half filled.
        NsxFactory instance = new NsxFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Each ...Service method has this shape: it reads the fields at call time and asks the stub
     * creator for a stub of the named interface. A stub requested after updateStubConfiguration
     * therefore gets the new creator and configuration, while this factory does not revisit stubs
     * handed out before. Nothing here caches results, so repeated calls each go back to
     * createStub.
     */
    public Alarms alarmsService() {
        return this.stubCreator.createStub(Alarms.class, this.stubConfig);
    }

    public Associations associationsService() {
        return this.stubCreator.createStub(Associations.class, this.stubConfig);
    }

    public AutomaticHealthCheckToggle automaticHealthCheckToggleService() {
        return this.stubCreator.createStub(AutomaticHealthCheckToggle.class, this.stubConfig);
    }

    public AutomaticHealthChecks automaticHealthChecksService() {
        return this.stubCreator.createStub(AutomaticHealthChecks.class, this.stubConfig);
    }

    public Batch batchService() {
        return this.stubCreator.createStub(Batch.class, this.stubConfig);
    }

    public BridgeEndpointProfiles bridgeEndpointProfilesService() {
        return this.stubCreator.createStub(BridgeEndpointProfiles.class, this.stubConfig);
    }

    public BridgeEndpoints bridgeEndpointsService() {
        return this.stubCreator.createStub(BridgeEndpoints.class, this.stubConfig);
    }

    /**
     * Cluster is the interface in this package, not ClusterFactory. clusterService() returns a
     * stub for the top-level resource, while cluster() further down returns the child factory for
     * the com.vmware.nsx.cluster package. The same stub/child pairing recurs for several names,
     * such as IpSets, Licenses, Node and Migration.
     */
    public Cluster clusterService() {
        return this.stubCreator.createStub(Cluster.class, this.stubConfig);
    }

    public ClusterProfiles clusterProfilesService() {
        return this.stubCreator.createStub(ClusterProfiles.class, this.stubConfig);
    }

    public EdgeClusters edgeClustersService() {
        return this.stubCreator.createStub(EdgeClusters.class, this.stubConfig);
    }

    public ErrorResolver errorResolverService() {
        return this.stubCreator.createStub(ErrorResolver.class, this.stubConfig);
    }

    public Events eventsService() {
        return this.stubCreator.createStub(Events.class, this.stubConfig);
    }

    public FailureDomains failureDomainsService() {
        return this.stubCreator.createStub(FailureDomains.class, this.stubConfig);
    }

    public GlobalConfigs globalConfigsService() {
        return this.stubCreator.createStub(GlobalConfigs.class, this.stubConfig);
    }

    public HostSwitchProfiles hostSwitchProfilesService() {
        return this.stubCreator.createStub(HostSwitchProfiles.class, this.stubConfig);
    }

    public IpSets ipSetsService() {
        return this.stubCreator.createStub(IpSets.class, this.stubConfig);
    }

    /**
     * IpfixCollectorProfiles and IpfixProfiles are separate interfaces, each with its own stub.
     * Both sit beside the ipfix() child factory, which reaches the com.vmware.nsx.ipfix package.
     */
    public IpfixCollectorProfiles ipfixCollectorProfilesService() {
        return this.stubCreator.createStub(IpfixCollectorProfiles.class, this.stubConfig);
    }

    public IpfixProfiles ipfixProfilesService() {
        return this.stubCreator.createStub(IpfixProfiles.class, this.stubConfig);
    }

    public LatencyProfiles latencyProfilesService() {
        return this.stubCreator.createStub(LatencyProfiles.class, this.stubConfig);
    }

    public Licenses licensesService() {
        return this.stubCreator.createStub(Licenses.class, this.stubConfig);
    }

    public Livetraces livetracesService() {
        return this.stubCreator.createStub(Livetraces.class, this.stubConfig);
    }

    public LogicalPorts logicalPortsService() {
        return this.stubCreator.createStub(LogicalPorts.class, this.stubConfig);
    }

    public LogicalRouterPorts logicalRouterPortsService() {
        return this.stubCreator.createStub(LogicalRouterPorts.class, this.stubConfig);
    }

    public LogicalRouters logicalRoutersService() {
        return this.stubCreator.createStub(LogicalRouters.class, this.stubConfig);
    }

    public LogicalSwitches logicalSwitchesService() {
        return this.stubCreator.createStub(LogicalSwitches.class, this.stubConfig);
    }

    public MacSets macSetsService() {
        return this.stubCreator.createStub(MacSets.class, this.stubConfig);
    }

    public ManagementPlaneHealth managementPlaneHealthService() {
        return this.stubCreator.createStub(ManagementPlaneHealth.class, this.stubConfig);
    }

    public ManualHealthChecks manualHealthChecksService() {
        return this.stubCreator.createStub(ManualHealthChecks.class, this.stubConfig);
    }

    public MdProxies mdProxiesService() {
        return this.stubCreator.createStub(MdProxies.class, this.stubConfig);
    }

    public Migration migrationService() {
        return this.stubCreator.createStub(Migration.class, this.stubConfig);
    }

    public MirrorSessions mirrorSessionsService() {
        return this.stubCreator.createStub(MirrorSessions.class, this.stubConfig);
    }

    public Node nodeService() {
        return this.stubCreator.createStub(Node.class, this.stubConfig);
    }

    public Normalizations normalizationsService() {
        return this.stubCreator.createStub(Normalizations.class, this.stubConfig);
    }

    public NotificationWatchers notificationWatchersService() {
        return this.stubCreator.createStub(NotificationWatchers.class, this.stubConfig);
    }

    public NsGroups nsGroupsService() {
        return this.stubCreator.createStub(NsGroups.class, this.stubConfig);
    }

    public NsProfiles nsProfilesService() {
        return this.stubCreator.createStub(NsProfiles.class, this.stubConfig);
    }

    public NsServiceGroups nsServiceGroupsService() {
        return this.stubCreator.createStub(NsServiceGroups.class, this.stubConfig);
    }

    public NsServices nsServicesService() {
        return this.stubCreator.createStub(NsServices.class, this.stubConfig);
    }

    /**
     * ServiceConfigs declares only deprecated operations, so code that calls them through this
     * stub compiles with deprecation warnings.
     */
    public ServiceConfigs serviceConfigsService() {
        return this.stubCreator.createStub(ServiceConfigs.class, this.stubConfig);
    }

    public Sites sitesService() {
        return this.stubCreator.createStub(Sites.class, this.stubConfig);
    }

    public SwitchingProfiles switchingProfilesService() {
        return this.stubCreator.createStub(SwitchingProfiles.class, this.stubConfig);
    }

    public Tasks tasksService() {
        return this.stubCreator.createStub(Tasks.class, this.stubConfig);
    }

    public Traceflows traceflowsService() {
        return this.stubCreator.createStub(Traceflows.class, this.stubConfig);
    }

    public TransportNodeCollections transportNodeCollectionsService() {
        return this.stubCreator.createStub(TransportNodeCollections.class, this.stubConfig);
    }

    public TransportNodeProfiles transportNodeProfilesService() {
        return this.stubCreator.createStub(TransportNodeProfiles.class, this.stubConfig);
    }

    public TransportNodes transportNodesService() {
        return this.stubCreator.createStub(TransportNodes.class, this.stubConfig);
    }

    public TransportZones transportZonesService() {
        return this.stubCreator.createStub(TransportZones.class, this.stubConfig);
    }

    public TransportzoneProfiles transportzoneProfilesService() {
        return this.stubCreator.createStub(TransportzoneProfiles.class, this.stubConfig);
    }

    public TrustManagement trustManagementService() {
        return this.stubCreator.createStub(TrustManagement.class, this.stubConfig);
    }

    public UiViews uiViewsService() {
        return this.stubCreator.createStub(UiViews.class, this.stubConfig);
    }

    public Upgrade upgradeService() {
        return this.stubCreator.createStub(Upgrade.class, this.stubConfig);
    }

    /**
     * The method returns the createStub result without a cast, so createStub's return type follows
     * the class literal passed to it. When this pattern is copied, the declared return type and
     * the class literal must name the same interface.
     */
    public Watermark watermarkService() {
        return this.stubCreator.createStub(Watermark.class, this.stubConfig);
    }

    /**
     * Each child-factory method passes the fields, as they are at call time, to that package's
     * getFactory. This factory keeps no reference to the child it returns, so a later
     * updateStubConfiguration here does not reach a child obtained earlier; callers holding one
     * must ask again to pick up the new pair.
     */
    public AaaFactory aaa() {
        return AaaFactory.getFactory(stubCreator, stubConfig);
    }

    public AdministrationFactory administration() {
        return AdministrationFactory.getFactory(stubCreator, stubConfig);
    }

    public AutomaticHealthChecksFactory automaticHealthChecks() {
        return AutomaticHealthChecksFactory.getFactory(stubCreator, stubConfig);
    }

    public BridgeEndpointsFactory bridgeEndpoints() {
        return BridgeEndpointsFactory.getFactory(stubCreator, stubConfig);
    }

    public CapacityFactory capacity() {
        return CapacityFactory.getFactory(stubCreator, stubConfig);
    }

    public CertificateManagementFactory certificateManagement() {
        return CertificateManagementFactory.getFactory(stubCreator, stubConfig);
    }

    public ClusterFactory cluster() {
        return ClusterFactory.getFactory(stubCreator, stubConfig);
    }

    public ConfigsFactory configs() {
        return ConfigsFactory.getFactory(stubCreator, stubConfig);
    }

    public DhcpFactory dhcp() {
        return DhcpFactory.getFactory(stubCreator, stubConfig);
    }

    public DirectoryFactory directory() {
        return DirectoryFactory.getFactory(stubCreator, stubConfig);
    }

    public DnsFactory dns() {
        return DnsFactory.getFactory(stubCreator, stubConfig);
    }

    public EdgeClustersFactory edgeClusters() {
        return EdgeClustersFactory.getFactory(stubCreator, stubConfig);
    }

    public EulaFactory eula() {
        return EulaFactory.getFactory(stubCreator, stubConfig);
    }

    public FabricFactory fabric() {
        return FabricFactory.getFactory(stubCreator, stubConfig);
    }

    public FirewallFactory firewall() {
        return FirewallFactory.getFactory(stubCreator, stubConfig);
    }

    public HpmFactory hpm() {
        return HpmFactory.getFactory(stubCreator, stubConfig);
    }

    public IdfwFactory idfw() {
        return IdfwFactory.getFactory(stubCreator, stubConfig);
    }

    public IntrusionServicesFactory intrusionServices() {
        return IntrusionServicesFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Unlike ipSetsService(), which returns a stub, this returns a factory whose own methods
     * produce stubs one package level down.
     */
    public IpSetsFactory ipSets() {
        return IpSetsFactory.getFactory(stubCreator, stubConfig);
    }

    public IpfixFactory ipfix() {
        return IpfixFactory.getFactory(stubCreator, stubConfig);
    }

    public Ipv6Factory ipv6() {
        return Ipv6Factory.getFactory(stubCreator, stubConfig);
    }

    public LicensesFactory licenses() {
        return LicensesFactory.getFactory(stubCreator, stubConfig);
    }

    public LivetracesFactory livetraces() {
        return LivetracesFactory.getFactory(stubCreator, stubConfig);
    }

    public LoadbalancerFactory loadbalancer() {
        return LoadbalancerFactory.getFactory(stubCreator, stubConfig);
    }

    public LogicalPortsFactory logicalPorts() {
        return LogicalPortsFactory.getFactory(stubCreator, stubConfig);
    }

    public LogicalRouterPortsFactory logicalRouterPorts() {
        return LogicalRouterPortsFactory.getFactory(stubCreator, stubConfig);
    }

    public LogicalRoutersFactory logicalRouters() {
        return LogicalRoutersFactory.getFactory(stubCreator, stubConfig);
    }

    public LogicalSwitchesFactory logicalSwitches() {
        return LogicalSwitchesFactory.getFactory(stubCreator, stubConfig);
    }

    public MacSetsFactory macSets() {
        return MacSetsFactory.getFactory(stubCreator, stubConfig);
    }

    public MalwarePreventionFactory malwarePrevention() {
        return MalwarePreventionFactory.getFactory(stubCreator, stubConfig);
    }

    public MdProxiesFactory mdProxies() {
        return MdProxiesFactory.getFactory(stubCreator, stubConfig);
    }

    public MigrationFactory migration() {
        return MigrationFactory.getFactory(stubCreator, stubConfig);
    }

    public MirrorSessionsFactory mirrorSessions() {
        return MirrorSessionsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Returns the child factory of the model package, the package that holds types such as
     * ServiceConfig and ServiceConfigListResult used by the service interfaces here.
     */
    public ModelFactory model() {
        return ModelFactory.getFactory(stubCreator, stubConfig);
    }

    public NodeFactory node() {
        return NodeFactory.getFactory(stubCreator, stubConfig);
    }

    public NotificationWatchersFactory notificationWatchers() {
        return NotificationWatchersFactory.getFactory(stubCreator, stubConfig);
    }

    public NsGroupsFactory nsGroups() {
        return NsGroupsFactory.getFactory(stubCreator, stubConfig);
    }

    public NsProfilesFactory nsProfiles() {
        return NsProfilesFactory.getFactory(stubCreator, stubConfig);
    }

    public PktcapFactory pktcap() {
        return PktcapFactory.getFactory(stubCreator, stubConfig);
    }

    public PoolsFactory pools() {
        return PoolsFactory.getFactory(stubCreator, stubConfig);
    }

    public ProxyFactory proxy() {
        return ProxyFactory.getFactory(stubCreator, stubConfig);
    }

    public RealizationStateBarrierFactory realizationStateBarrier() {
        return RealizationStateBarrierFactory.getFactory(stubCreator, stubConfig);
    }

    public RepositoryFactory repository() {
        return RepositoryFactory.getFactory(stubCreator, stubConfig);
    }

    public SearchFactory search() {
        return SearchFactory.getFactory(stubCreator, stubConfig);
    }

    public SecurityFactory security() {
        return SecurityFactory.getFactory(stubCreator, stubConfig);
    }

    public ServiceConfigsFactory serviceConfigs() {
        return ServiceConfigsFactory.getFactory(stubCreator, stubConfig);
    }

    public ServiceinsertionFactory serviceinsertion() {
        return ServiceinsertionFactory.getFactory(stubCreator, stubConfig);
    }

    public SitesFactory sites() {
        return SitesFactory.getFactory(stubCreator, stubConfig);
    }

    public SwitchingProfilesFactory switchingProfiles() {
        return SwitchingProfilesFactory.getFactory(stubCreator, stubConfig);
    }

    public SystemhealthFactory systemhealth() {
        return SystemhealthFactory.getFactory(stubCreator, stubConfig);
    }

    public SystemhealthExtendedFactory systemhealthExtended() {
        return SystemhealthExtendedFactory.getFactory(stubCreator, stubConfig);
    }

    public TasksFactory tasks() {
        return TasksFactory.getFactory(stubCreator, stubConfig);
    }

    public TelemetryFactory telemetry() {
        return TelemetryFactory.getFactory(stubCreator, stubConfig);
    }

    public TraceflowsFactory traceflows() {
        return TraceflowsFactory.getFactory(stubCreator, stubConfig);
    }

    public TransportNodeCollectionsFactory transportNodeCollections() {
        return TransportNodeCollectionsFactory.getFactory(stubCreator, stubConfig);
    }

    public TransportNodesFactory transportNodes() {
        return TransportNodesFactory.getFactory(stubCreator, stubConfig);
    }

    public TransportZonesFactory transportZones() {
        return TransportZonesFactory.getFactory(stubCreator, stubConfig);
    }

    public TrustManagementFactory trustManagement() {
        return TrustManagementFactory.getFactory(stubCreator, stubConfig);
    }

    public UiViewsFactory uiViews() {
        return UiViewsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * As with the other child factories, calling this twice calls UpgradeFactory.getFactory twice;
     * whether the two results are the same object depends on that factory, not on this class.
     */
    public UpgradeFactory upgrade() {
        return UpgradeFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Replaces both references so that later stub and child-factory requests use them; nothing
     * already handed out is updated. The arguments are not null-checked. The two writes are plain
     * field assignments with no synchronization, so callers that share a factory across threads
     * must order updates against Service calls themselves.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference, not equals. Passing the same two objects does nothing, but an
        // equal yet distinct configuration object still replaces the fields. Both must match for
        // the early return: if only the creator is new, both fields are rewritten, the
        // configuration with the value it already had.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            // Nothing to do 
            return;
        }
        // The creator is written before the configuration, so the two do not change as one step.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
