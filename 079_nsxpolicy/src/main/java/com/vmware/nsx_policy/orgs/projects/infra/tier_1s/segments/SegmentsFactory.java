package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments;

import com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.dhcp_static_bindings.DhcpStaticBindingsFactory;
import com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.gateway_interface_statistics.GatewayInterfaceStatisticsFactory;
import com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.ports.PortsFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class to create stub instances for the services in this package
 * and factories for its direct sub-packages. The factories of child packages
 * are initialized with the stub creator and stub configuration of their
 * parent.
 */
public class SegmentsFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Do not directly instantiate instances of this class. Use the {@link
     * SegmentsFactory#getFactory} to instantiate it.
     */
    private SegmentsFactory() {
    }

    /**
     * Each call returns a new factory that holds the given creator and configuration as they are.
     * Nothing is checked for null here, so a null creator fails only when a service method is
     * first called.
     */
    public static SegmentsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        SegmentsFactory obj = new SegmentsFactory();
        obj.stubCreator = stubCreator;
        obj.stubConfig = stubConfig;
        return obj;
    }

    /**
     * Every service method creates a new stub on each call, bound to the creator and configuration
     * held at that moment. Nothing is cached, so a caller that wants to reuse one stub should keep
     * the returned instance.
     */
    public ArpProxy arpProxyService() {
        return stubCreator.createStub(ArpProxy.class, stubConfig);
    }

    public ArpTable arpTableService() {
        return stubCreator.createStub(ArpTable.class, stubConfig);
    }

    public DhcpStaticBindingConfigs dhcpStaticBindingConfigsService() {
        return stubCreator.createStub(DhcpStaticBindingConfigs.class, stubConfig);
    }

    public EffectiveProfiles effectiveProfilesService() {
        return stubCreator.createStub(EffectiveProfiles.class, stubConfig);
    }

    public GatewayInterfaceArpTable gatewayInterfaceArpTableService() {
        return stubCreator.createStub(GatewayInterfaceArpTable.class, stubConfig);
    }

    public GatewayInterfaceDadState gatewayInterfaceDadStateService() {
        return stubCreator.createStub(GatewayInterfaceDadState.class, stubConfig);
    }

    public GatewayInterfaceStatistics gatewayInterfaceStatisticsService() {
        return stubCreator.createStub(GatewayInterfaceStatistics.class, stubConfig);
    }

    public MacTable macTableService() {
        return stubCreator.createStub(MacTable.class, stubConfig);
    }

    public Ports portsService() {
        return stubCreator.createStub(Ports.class, stubConfig);
    }

    public SegmentConnectionBindingMaps segmentConnectionBindingMapsService() {
        return stubCreator.createStub(SegmentConnectionBindingMaps.class, stubConfig);
    }

    public SegmentDiscoveryProfileBindingMaps segmentDiscoveryProfileBindingMapsService() {
        return stubCreator.createStub(SegmentDiscoveryProfileBindingMaps.class, stubConfig);
    }

    public SegmentQosProfileBindingMaps segmentQosProfileBindingMapsService() {
        return stubCreator.createStub(SegmentQosProfileBindingMaps.class, stubConfig);
    }

    public SegmentSecurityProfileBindingMaps segmentSecurityProfileBindingMapsService() {
        return stubCreator.createStub(SegmentSecurityProfileBindingMaps.class, stubConfig);
    }

    public State stateService() {
        return stubCreator.createStub(State.class, stubConfig);
    }

    public StaticArp staticArpService() {
        return stubCreator.createStub(StaticArp.class, stubConfig);
    }

    public Statistics statisticsService() {
        return stubCreator.createStub(Statistics.class, stubConfig);
    }

    public TepTable tepTableService() {
        return stubCreator.createStub(TepTable.class, stubConfig);
    }

    /**
     * Child factories get this factory's current creator and configuration. A later
     * updateStubConfiguration here does not reach child factories or stubs already handed out.
     */
    public DhcpStaticBindingsFactory dhcpStaticBindings() {
        return DhcpStaticBindingsFactory.getFactory(stubCreator, stubConfig);
    }

    public GatewayInterfaceStatisticsFactory gatewayInterfaceStatistics() {
        return GatewayInterfaceStatisticsFactory.getFactory(stubCreator, stubConfig);
    }

    public PortsFactory ports() {
        return PortsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Update the stub configuration and stub creator to be used by the factories.
     * @param stubCreator The stub creator to be used by the factories.
     * @param stubConfig The stub configuration to be used by the factories.
     */
    public void updateStubConfiguration(StubCreator stubCreator,
                            StubConfiguration stubConfig) {
        // The check compares references, not equals, so an equal but distinct configuration is
        // still stored. The creator and the configuration are always replaced together.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
