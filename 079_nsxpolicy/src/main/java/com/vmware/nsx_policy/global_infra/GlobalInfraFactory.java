/*
 * Hands out client-side stubs and nested factories for the global-infra area of the policy API,
 * all built from one shared StubCreator and StubConfiguration pair. A caller gets an instance
 * through getFactory. It then calls a ...Service() method to get a stub for one service interface,
 * or a sub-resource method such as domains() to get the next factory down, which receives the same
 * pair. Nothing is cached here: each method reads the two fields at call time, so
 * updateStubConfiguration affects only later calls. The class keeps no other state and does no
 * checking of its own.
 */
package com.vmware.nsx_policy.global_infra;

import com.vmware.nsx_policy.global_infra.context_profiles.ContextProfilesFactory;
import com.vmware.nsx_policy.global_infra.dhcp_server_configs.DhcpServerConfigsFactory;
import com.vmware.nsx_policy.global_infra.domains.DomainsFactory;
import com.vmware.nsx_policy.global_infra.drafts.DraftsFactory;
import com.vmware.nsx_policy.global_infra.firewall.FirewallFactory;
import com.vmware.nsx_policy.global_infra.firewall_identity_store_event_log_servers.FirewallIdentityStoreEventLogServersFactory;
import com.vmware.nsx_policy.global_infra.firewall_identity_stores.FirewallIdentityStoresFactory;
import com.vmware.nsx_policy.global_infra.flood_protection_profiles.FloodProtectionProfilesFactory;
import com.vmware.nsx_policy.global_infra.identity_firewall_stores.IdentityFirewallStoresFactory;
import com.vmware.nsx_policy.global_infra.metadata_proxies.MetadataProxiesFactory;
import com.vmware.nsx_policy.global_infra.realized_state.RealizedStateFactory;
import com.vmware.nsx_policy.global_infra.segments.SegmentsFactory;
import com.vmware.nsx_policy.global_infra.services.ServicesFactory;
import com.vmware.nsx_policy.global_infra.session_timer_profiles.SessionTimerProfilesFactory;
import com.vmware.nsx_policy.global_infra.sha.ShaFactory;
import com.vmware.nsx_policy.global_infra.sites.SitesFactory;
import com.vmware.nsx_policy.global_infra.tags.TagsFactory;
import com.vmware.nsx_policy.global_infra.tier_0s.Tier0sFactory;
import com.vmware.nsx_policy.global_infra.tier_1s.Tier1sFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Creates stubs for the global infra services and factories for their
 * sub-resources.
 */
public class GlobalInfraFactory {

    /**
     * Private, so getFactory is the only way to obtain an instance, and both fields are assigned
     * before the instance reaches any caller.
     */
    private GlobalInfraFactory() {
    }

    /**
     * Creates every stub returned by the ...Service() methods and is passed along to each nested
     * factory's getFactory. It is not final because updateStubConfiguration may replace it.
     */
    private StubCreator stubCreator;
    /**
     * Passed with every createStub call and to every nested factory, always together with
     * stubCreator; the two are set and replaced as a pair.
     */
    private StubConfiguration stubConfig;

    /**
     * Static entry point that stores the pair exactly as given, with no null checks. A null
     * stubCreator surfaces only when a service method dereferences it and throws
     * NullPointerException, while a null stubConfig is passed on unchanged.
     */
    public static GlobalInfraFactory getFactory(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // A new object per call, so two calls with the same arguments give separate factories that
        // can later be updated independently of each other.
        GlobalInfraFactory factory = new GlobalInfraFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Every ...Service() method has this form: it asks stubCreator for an implementation of the
     * named interface using the current stubConfig. This class keeps no reference to the result,
     * so each repeated call goes back to createStub.
     */
    public BfdProfiles bfdProfilesService() {
        // createStub uses the interface's Class object to choose which stub to build; BfdProfiles
        // and the other service types used here without an import are in this same package.
        return stubCreator.createStub(BfdProfiles.class, stubConfig);
    }

    public BmsGroupAssociations bmsGroupAssociationsService() {
        return stubCreator.createStub(BmsGroupAssociations.class, stubConfig);
    }

    public BmsiGroupAssociations bmsiGroupAssociationsService() {
        return stubCreator.createStub(BmsiGroupAssociations.class, stubConfig);
    }

    public Certificates certificatesService() {
        return stubCreator.createStub(Certificates.class, stubConfig);
    }

    public CloudNativeServiceGroupAssociations cloudNativeServiceGroupAssociationsService() {
        return stubCreator.createStub(CloudNativeServiceGroupAssociations.class, stubConfig);
    }

    public ConstraintGlobalConfig constraintGlobalConfigService() {
        return stubCreator.createStub(ConstraintGlobalConfig.class, stubConfig);
    }

    public Constraints constraintsService() {
        return stubCreator.createStub(Constraints.class, stubConfig);
    }

    public ContextProfiles contextProfilesService() {
        return stubCreator.createStub(ContextProfiles.class, stubConfig);
    }

    public Crls crlsService() {
        return stubCreator.createStub(Crls.class, stubConfig);
    }

    public CustomTlds customTldsService() {
        return stubCreator.createStub(CustomTlds.class, stubConfig);
    }

    public DhcpRelayConfigs dhcpRelayConfigsService() {
        return stubCreator.createStub(DhcpRelayConfigs.class, stubConfig);
    }

    public DhcpServerConfigs dhcpServerConfigsService() {
        return stubCreator.createStub(DhcpServerConfigs.class, stubConfig);
    }

    public DnsForwarderZones dnsForwarderZonesService() {
        return stubCreator.createStub(DnsForwarderZones.class, stubConfig);
    }

    public DnsSecurityProfiles dnsSecurityProfilesService() {
        return stubCreator.createStub(DnsSecurityProfiles.class, stubConfig);
    }

    public Domains domainsService() {
        return stubCreator.createStub(Domains.class, stubConfig);
    }

    public Drafts draftsService() {
        return stubCreator.createStub(Drafts.class, stubConfig);
    }

    public FederationConfig federationConfigService() {
        return stubCreator.createStub(FederationConfig.class, stubConfig);
    }

    public FirewallIdentityStoreLdapServer firewallIdentityStoreLdapServerService() {
        return stubCreator.createStub(FirewallIdentityStoreLdapServer.class, stubConfig);
    }

    public FirewallIdentityStores firewallIdentityStoresService() {
        return stubCreator.createStub(FirewallIdentityStores.class, stubConfig);
    }

    public FirewallIpReputationFeed firewallIpReputationFeedService() {
        return stubCreator.createStub(FirewallIpReputationFeed.class, stubConfig);
    }

    public FirewallSchedulers firewallSchedulersService() {
        return stubCreator.createStub(FirewallSchedulers.class, stubConfig);
    }

    public FirewallSessionTimerProfiles firewallSessionTimerProfilesService() {
        return stubCreator.createStub(FirewallSessionTimerProfiles.class, stubConfig);
    }

    public FloodProtectionProfiles floodProtectionProfilesService() {
        return stubCreator.createStub(FloodProtectionProfiles.class, stubConfig);
    }

    public FullSyncStates fullSyncStatesService() {
        return stubCreator.createStub(FullSyncStates.class, stubConfig);
    }

    public GatewayQosProfiles gatewayQosProfilesService() {
        return stubCreator.createStub(GatewayQosProfiles.class, stubConfig);
    }

    public GlobalManagerConfig globalManagerConfigService() {
        return stubCreator.createStub(GlobalManagerConfig.class, stubConfig);
    }

    public GlobalManagers globalManagersService() {
        return stubCreator.createStub(GlobalManagers.class, stubConfig);
    }

    public GroupAssociations groupAssociationsService() {
        return stubCreator.createStub(GroupAssociations.class, stubConfig);
    }

    public GroupServiceAssociations groupServiceAssociationsService() {
        return stubCreator.createStub(GroupServiceAssociations.class, stubConfig);
    }

    public IdentityFirewallStores identityFirewallStoresService() {
        return stubCreator.createStub(IdentityFirewallStores.class, stubConfig);
    }

    public IpAddressGroupAssociations ipAddressGroupAssociationsService() {
        return stubCreator.createStub(IpAddressGroupAssociations.class, stubConfig);
    }

    public IpDiscoveryProfiles ipDiscoveryProfilesService() {
        return stubCreator.createStub(IpDiscoveryProfiles.class, stubConfig);
    }

    public IpReputationSiteMappings ipReputationSiteMappingsService() {
        return stubCreator.createStub(IpReputationSiteMappings.class, stubConfig);
    }

    public Ipv6DadProfiles ipv6DadProfilesService() {
        return stubCreator.createStub(Ipv6DadProfiles.class, stubConfig);
    }

    public Ipv6NdraProfiles ipv6NdraProfilesService() {
        return stubCreator.createStub(Ipv6NdraProfiles.class, stubConfig);
    }

    public Labels labelsService() {
        return stubCreator.createStub(Labels.class, stubConfig);
    }

    public MacDiscoveryProfiles macDiscoveryProfilesService() {
        return stubCreator.createStub(MacDiscoveryProfiles.class, stubConfig);
    }

    public PhysicalServerGroupAssociations physicalServerGroupAssociationsService() {
        return stubCreator.createStub(PhysicalServerGroupAssociations.class, stubConfig);
    }

    public PodGroupAssociations podGroupAssociationsService() {
        return stubCreator.createStub(PodGroupAssociations.class, stubConfig);
    }

    public QosProfiles qosProfilesService() {
        return stubCreator.createStub(QosProfiles.class, stubConfig);
    }

    public SecurityGlobalConfig securityGlobalConfigService() {
        return stubCreator.createStub(SecurityGlobalConfig.class, stubConfig);
    }

    public SegmentSecurityProfiles segmentSecurityProfilesService() {
        return stubCreator.createStub(SegmentSecurityProfiles.class, stubConfig);
    }

    /**
     * Segments is the service interface in this package, while segments() further down returns the
     * factory for the segments sub-package. The two method names differ only by the Service suffix
     * and return different kinds of object; tagsService/tags, tier0sService/tier0s and others
     * follow the same split.
     */
    public Segments segmentsService() {
        return stubCreator.createStub(Segments.class, stubConfig);
    }

    public Services servicesService() {
        return stubCreator.createStub(Services.class, stubConfig);
    }

    public Sites sitesService() {
        return stubCreator.createStub(Sites.class, stubConfig);
    }

    public Span spanService() {
        return stubCreator.createStub(Span.class, stubConfig);
    }

    public SpoofguardProfiles spoofguardProfilesService() {
        return stubCreator.createStub(SpoofguardProfiles.class, stubConfig);
    }

    public Tags tagsService() {
        return stubCreator.createStub(Tags.class, stubConfig);
    }

    public Tier0s tier0sService() {
        return stubCreator.createStub(Tier0s.class, stubConfig);
    }

    public Tier1s tier1sService() {
        return stubCreator.createStub(Tier1s.class, stubConfig);
    }

    public Traceflows traceflowsService() {
        return stubCreator.createStub(Traceflows.class, stubConfig);
    }

    public TransportZoneProfiles transportZoneProfilesService() {
        return stubCreator.createStub(TransportZoneProfiles.class, stubConfig);
    }

    public VirtualMachineGroupAssociations virtualMachineGroupAssociationsService() {
        return stubCreator.createStub(VirtualMachineGroupAssociations.class, stubConfig);
    }

    public VirtualNetworkInterfaceGroupAssociations virtualNetworkInterfaceGroupAssociationsService() {
        return stubCreator.createStub(VirtualNetworkInterfaceGroupAssociations.class, stubConfig);
    }

    public VmTagReplicationPolicies vmTagReplicationPoliciesService() {
        return stubCreator.createStub(VmTagReplicationPolicies.class, stubConfig);
    }

    /**
     * Each sub-resource method passes the current pair to the next factory down through its static
     * getFactory. As a result, the factory tree shares one StubCreator and StubConfiguration as
     * long as no update happens in between.
     */
    public ContextProfilesFactory contextProfiles() {
        return ContextProfilesFactory.getFactory(stubCreator, stubConfig);
    }

    public DhcpServerConfigsFactory dhcpServerConfigs() {
        return DhcpServerConfigsFactory.getFactory(stubCreator, stubConfig);
    }

    public DomainsFactory domains() {
        return DomainsFactory.getFactory(stubCreator, stubConfig);
    }

    public DraftsFactory drafts() {
        return DraftsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Some sub-resources, such as firewall, metadataProxies, realizedState, sessionTimerProfiles,
     * sha and firewallIdentityStoreEventLogServers, are reachable only through their nested
     * factory. This class has no ...Service() method for any of them.
     */
    public FirewallFactory firewall() {
        return FirewallFactory.getFactory(stubCreator, stubConfig);
    }

    public FirewallIdentityStoreEventLogServersFactory firewallIdentityStoreEventLogServers() {
        return FirewallIdentityStoreEventLogServersFactory.getFactory(stubCreator, stubConfig);
    }

    public FirewallIdentityStoresFactory firewallIdentityStores() {
        return FirewallIdentityStoresFactory.getFactory(stubCreator, stubConfig);
    }

    public FloodProtectionProfilesFactory floodProtectionProfiles() {
        return FloodProtectionProfilesFactory.getFactory(stubCreator, stubConfig);
    }

    public IdentityFirewallStoresFactory identityFirewallStores() {
        return IdentityFirewallStoresFactory.getFactory(stubCreator, stubConfig);
    }

    public MetadataProxiesFactory metadataProxies() {
        return MetadataProxiesFactory.getFactory(stubCreator, stubConfig);
    }

    public RealizedStateFactory realizedState() {
        return RealizedStateFactory.getFactory(stubCreator, stubConfig);
    }

    public SegmentsFactory segments() {
        return SegmentsFactory.getFactory(stubCreator, stubConfig);
    }

    public ServicesFactory services() {
        return ServicesFactory.getFactory(stubCreator, stubConfig);
    }

    public SessionTimerProfilesFactory sessionTimerProfiles() {
        return SessionTimerProfilesFactory.getFactory(stubCreator, stubConfig);
    }

    public ShaFactory sha() {
        return ShaFactory.getFactory(stubCreator, stubConfig);
    }

    public SitesFactory sites() {
        return SitesFactory.getFactory(stubCreator, stubConfig);
    }

    public TagsFactory tags() {
        return TagsFactory.getFactory(stubCreator, stubConfig);
    }

    public Tier0sFactory tier0s() {
        return Tier0sFactory.getFactory(stubCreator, stubConfig);
    }

    public Tier1sFactory tier1s() {
        return Tier1sFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Update the stubCreator and stubConfig used by this factory when creating
     * new stubs.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference with ==, not equals, so an equal but distinct configuration object
        // still goes on to the assignments below. The early return applies only when both
        // arguments are the very objects already held.
        if(this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return ;
        }
        // Both fields are replaced together even if only one changed. This method does not reach
        // stubs or nested factories obtained earlier; only methods called afterwards read the new
        // pair.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
