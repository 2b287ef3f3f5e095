package com.vmware.nsx_policy.orgs.projects.infra.segments;

import com.vmware.nsx_policy.orgs.projects.infra.segments.dhcp_static_bindings.DhcpStaticBindingsFactory;
import com.vmware.nsx_policy.orgs.projects.infra.segments.gateway_interface_statistics.GatewayInterfaceStatisticsFactory;
import com.vmware.nsx_policy.orgs.projects.infra.segments.ports.PortsFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class to create instances of the services under the
 * com.vmware.nsx_policy.orgs.projects.infra.segments package.
 * @exclude
 */
public class SegmentsFactory {
    /**
     * These two fields are the only state the factory has. Every stub and sub-factory it hands out
     * is built from whatever they hold at the moment of the call.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * The constructor is private, so getFactory is the only way to get an instance. Neither
     * argument is checked there: a null creator fails only later, with a NullPointerException,
     * when the first service method is called.
     */
    private SegmentsFactory() {
    }

    /**
     * Create a new factory instance.
     * @param stubCreator Used to create stubs.
     * @param stubConfig Common stub configuration for all the stubs.
     * @return new instance of the SegmentsFactory
     */
    public static SegmentsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        SegmentsFactory instance = new SegmentsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     | {@link ArpProxy} service instance.
     */
    public ArpProxy arpProxyService() {
        // Each call creates a new stub; nothing is cached. The cast relies on createStub returning
        // an instance of the class it was given.
        return (ArpProxy) stubCreator.createStub(ArpProxy.class, this.stubConfig);
    }

    /**
     | {@link ArpTable} service instance.
     */
    public ArpTable arpTableService() {
        return (ArpTable) stubCreator.createStub(ArpTable.class, this.stubConfig);
    }

    /**
     | {@link DhcpStaticBindingConfigs} service instance.
     */
    public DhcpStaticBindingConfigs dhcpStaticBindingConfigsService() {
        return (DhcpStaticBindingConfigs) stubCreator.createStub(DhcpStaticBindingConfigs.class, this.stubConfig);
    }

    /**
     | {@link EffectiveProfiles} service instance.
     */
    public EffectiveProfiles effectiveProfilesService() {
        return (EffectiveProfiles) stubCreator.createStub(EffectiveProfiles.class, this.stubConfig);
    }

    /**
     | {@link GatewayInterfaceArpTable} service instance.
     */
    public GatewayInterfaceArpTable gatewayInterfaceArpTableService() {
        return (GatewayInterfaceArpTable) stubCreator.createStub(GatewayInterfaceArpTable.class, this.stubConfig);
    }

    /**
     | {@link GatewayInterfaceDadState} service instance.
     */
    public GatewayInterfaceDadState gatewayInterfaceDadStateService() {
        return (GatewayInterfaceDadState) stubCreator.createStub(GatewayInterfaceDadState.class, this.stubConfig);
    }

    /**
     | {@link GatewayInterfaceStatistics} service instance.
     */
    public GatewayInterfaceStatistics gatewayInterfaceStatisticsService() {
        return (GatewayInterfaceStatistics) stubCreator.createStub(GatewayInterfaceStatistics.class, this.stubConfig);
    }

    /**
     | {@link MacTable} service instance.
     */
    public MacTable macTableService() {
        return (MacTable) stubCreator.createStub(MacTable.class, this.stubConfig);
    }

    /**
     | {@link Ports} service instance.
     */
    public Ports portsService() {
        return (Ports) stubCreator.createStub(Ports.class, this.stubConfig);
    }

    /**
     | {@link SegmentConnectionBindingMaps} service instance.
     */
    public SegmentConnectionBindingMaps segmentConnectionBindingMapsService() {
        return (SegmentConnectionBindingMaps) stubCreator.createStub(SegmentConnectionBindingMaps.class, this.stubConfig);
    }

    /**
     | {@link SegmentDiscoveryProfileBindingMaps} service instance.
     */
    public SegmentDiscoveryProfileBindingMaps segmentDiscoveryProfileBindingMapsService() {
        return (SegmentDiscoveryProfileBindingMaps) stubCreator.createStub(SegmentDiscoveryProfileBindingMaps.class, this.stubConfig);
    }

    /**
     | {@link SegmentQosProfileBindingMaps} service instance.
     */
    public SegmentQosProfileBindingMaps segmentQosProfileBindingMapsService() {
        return (SegmentQosProfileBindingMaps) stubCreator.createStub(SegmentQosProfileBindingMaps.class, this.stubConfig);
    }

    /**
     | {@link SegmentRealTimeEthProfileBindingMaps} service instance.
     */
    public SegmentRealTimeEthProfileBindingMaps segmentRealTimeEthProfileBindingMapsService() {
        return (SegmentRealTimeEthProfileBindingMaps) stubCreator.createStub(SegmentRealTimeEthProfileBindingMaps.class, this.stubConfig);
    }

    /**
     | {@link SegmentSecurityProfileBindingMaps} service instance.
     */
    public SegmentSecurityProfileBindingMaps segmentSecurityProfileBindingMapsService() {
        return (SegmentSecurityProfileBindingMaps) stubCreator.createStub(SegmentSecurityProfileBindingMaps.class, this.stubConfig);
    }

    /**
     | {@link State} service instance.
     */
    public State stateService() {
        return (State) stubCreator.createStub(State.class, this.stubConfig);
    }

    /**
     | {@link Statistics} service instance.
     */
    public Statistics statisticsService() {
        return (Statistics) stubCreator.createStub(Statistics.class, this.stubConfig);
    }

    /**
     | {@link TepTable} service instance.
     */
    public TepTable tepTableService() {
        return (TepTable) stubCreator.createStub(TepTable.class, this.stubConfig);
    }

    /**
     | {@link DhcpStaticBindingsFactory} service instance.
     */
    public DhcpStaticBindingsFactory dhcpStaticBindings() {
        // Each call builds a new sub-factory that shares this factory's current creator and
        // configuration. Because that is a new object, a later updateStubConfiguration here does
        // not reach a sub-factory returned earlier.
        return DhcpStaticBindingsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     | {@link GatewayInterfaceStatisticsFactory} service instance.
     */
    public GatewayInterfaceStatisticsFactory gatewayInterfaceStatistics() {
        return GatewayInterfaceStatisticsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     | {@link PortsFactory} service instance.
     */
    public PortsFactory ports() {
        return PortsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Update the stub factory configuration.
     * @param stubCreator The new stub creator
     * @param stubConfig The new stub configuration
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // This is an identity comparison. Passing the same two objects returns with nothing
        // changed. Equal but distinct objects fall through and are simply assigned.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        // Only stubs and sub-factories created after this point see the new values. The factory
        // keeps no record of what it has already handed out.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
