package com.vmware.nsx_policy.infra.tier_1s;

import com.vmware.nsx_policy.infra.tier_1s.actions.ActionsFactory;
import com.vmware.nsx_policy.infra.tier_1s.dns_forwarder.DnsForwarderFactory;
import com.vmware.nsx_policy.infra.tier_1s.ipsec_vpn_services.IpsecVpnServicesFactory;
import com.vmware.nsx_policy.infra.tier_1s.l2vpn_services.L2vpnServicesFactory;
import com.vmware.nsx_policy.infra.tier_1s.locale_services.LocaleServicesFactory;
import com.vmware.nsx_policy.infra.tier_1s.nat.NatFactory;
import com.vmware.nsx_policy.infra.tier_1s.segments.SegmentsFactory;
import com.vmware.nsx_policy.infra.tier_1s.tier_0_interface.Tier0InterfaceFactory;
import com.vmware.nsx_policy.infra.tier_1s.tls_inspection_state.TlsInspectionStateFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class for creating services and sub-factories for the
 * com.vmware.nsx_policy.infra.tier_1s package.
 *
 */
public class Tier1sFactory {
    /**
     * These fields are reassigned by updateStubConfiguration, so services already created keep the
     * creator and configuration they were built with.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * The constructor is private, so getFactory is the only way to make an instance, and both
     * fields are always set right after construction.
     */
    private Tier1sFactory() {
    }

    /**
     * Create root Tier1s Factory.
     * @param stubCreator StubCreator instance
     * @param stubConfig StubConfiguration instance
     */
    public static Tier1sFactory getFactory(
                               StubCreator stubCreator,
                               StubConfiguration stubConfig) {
        // No null check is done here. A null creator only fails later, when a service or
        // sub-factory method dereferences it.
        Tier1sFactory instance = new Tier1sFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Create Tier1s AdvertisedNetworks Service
     */
    public AdvertisedNetworks advertisedNetworksService() {
        // Every call makes a new stub through the creator. Nothing is cached, so callers should
        // keep the returned service if they want to reuse it.
        return (AdvertisedNetworks) stubCreator.createStub(AdvertisedNetworks.class, stubConfig);
    }

    /**
     * Create Tier1s ArpProxies Service
     */
    public ArpProxies arpProxiesService() {
        return (ArpProxies) stubCreator.createStub(ArpProxies.class, stubConfig);
    }

    /**
     * Create Tier1s DnsForwarder Service
     */
    public DnsForwarder dnsForwarderService() {
        return (DnsForwarder) stubCreator.createStub(DnsForwarder.class, stubConfig);
    }

    /**
     * Create Tier1s FloodProtectionProfileBindings Service
     */
    public FloodProtectionProfileBindings floodProtectionProfileBindingsService() {
        return (FloodProtectionProfileBindings) stubCreator.createStub(FloodProtectionProfileBindings.class, stubConfig);
    }

    /**
     * Create Tier1s ForwardingTable Service
     */
    public ForwardingTable forwardingTableService() {
        return (ForwardingTable) stubCreator.createStub(ForwardingTable.class, stubConfig);
    }

    /**
     * Create Tier1s GatewayFirewall Service
     */
    public GatewayFirewall gatewayFirewallService() {
        return (GatewayFirewall) stubCreator.createStub(GatewayFirewall.class, stubConfig);
    }

    /**
     * Create Tier1s IpsecVpnServices Service
     */
    public IpsecVpnServices ipsecVpnServicesService() {
        return (IpsecVpnServices) stubCreator.createStub(IpsecVpnServices.class, stubConfig);
    }

    /**
     * Create Tier1s L2vpnServices Service
     */
    public L2vpnServices l2vpnServicesService() {
        return (L2vpnServices) stubCreator.createStub(L2vpnServices.class, stubConfig);
    }

    /**
     * Create Tier1s LocaleServices Service
     */
    public LocaleServices localeServicesService() {
        return (LocaleServices) stubCreator.createStub(LocaleServices.class, stubConfig);
    }

    /**
     * Create Tier1s Nat Service
     */
    public Nat natService() {
        return (Nat) stubCreator.createStub(Nat.class, stubConfig);
    }

    /**
     * Create Tier1s SecurityConfig Service
     */
    public SecurityConfig securityConfigService() {
        return (SecurityConfig) stubCreator.createStub(SecurityConfig.class, stubConfig);
    }

    /**
     * Create Tier1s Segments Service
     */
    public Segments segmentsService() {
        return (Segments) stubCreator.createStub(Segments.class, stubConfig);
    }

    /**
     * Create Tier1s SessionTimerProfileBindings Service
     */
    public SessionTimerProfileBindings sessionTimerProfileBindingsService() {
        return (SessionTimerProfileBindings) stubCreator.createStub(SessionTimerProfileBindings.class, stubConfig);
    }

    /**
     * Create Tier1s State Service
     */
    public State stateService() {
        return (State) stubCreator.createStub(State.class, stubConfig);
    }

    /**
     * Create Tier1s StaticRoutes Service
     */
    public StaticRoutes staticRoutesService() {
        return (StaticRoutes) stubCreator.createStub(StaticRoutes.class, stubConfig);
    }

    /**
     * Create Tier1s TlsInspectionState Service
     */
    public TlsInspectionState tlsInspectionStateService() {
        return (TlsInspectionState) stubCreator.createStub(TlsInspectionState.class, stubConfig);
    }

    /**
     * Create Tier1s Actions sub-factory
     */
    public ActionsFactory actions() {
        // Sub-factories get the current creator and configuration when this is called. They do not
        // follow later updateStubConfiguration calls on this factory.
        return ActionsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Create Tier1s DnsForwarder sub-factory
     */
    public DnsForwarderFactory dnsForwarder() {
        return DnsForwarderFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Create Tier1s IpsecVpnServices sub-factory
     */
    public IpsecVpnServicesFactory ipsecVpnServices() {
        return IpsecVpnServicesFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Create Tier1s L2vpnServices sub-factory
     */
    public L2vpnServicesFactory l2vpnServices() {
        return L2vpnServicesFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Create Tier1s LocaleServices sub-factory
     */
    public LocaleServicesFactory localeServices() {
        return LocaleServicesFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Create Tier1s Nat sub-factory
     */
    public NatFactory nat() {
        return NatFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Create Tier1s Segments sub-factory
     */
    public SegmentsFactory segments() {
        return SegmentsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Create Tier1s Tier0Interface sub-factory
     */
    public Tier0InterfaceFactory tier0Interface() {
        return Tier0InterfaceFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Create Tier1s TlsInspectionState sub-factory
     */
    public TlsInspectionStateFactory tlsInspectionState() {
        return TlsInspectionStateFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Replaces the StubCreator instance and StubConfiguration instance used by
     * this factory, unless both are unchanged.
     * @param stubCreator StubCreator instance
     * @param stubConfig StubConfiguration instance
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The check uses reference equality, so an equal but separate configuration object still
        // replaces the stored one.
        if ((this.stubCreator == stubCreator) && (this.stubConfig == stubConfig)) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
