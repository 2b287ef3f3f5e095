package com.vmware.nsx.logical_routers.routing;

import com.vmware.nsx.logical_routers.routing.advertisement.AdvertisementFactory;
import com.vmware.nsx.logical_routers.routing.bgp.BgpFactory;
import com.vmware.nsx.logical_routers.routing.redistribution.RedistributionFactory;
import com.vmware.nsx.logical_routers.routing.static_routes.StaticRoutesFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory to retrieve the logical router routing services
 */
public class RoutingFactory {

    /**
     * Set only by getFactory and updateStubConfiguration. Every stub and subfactory is made from
     * whatever pair these fields hold at the moment of the call.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private constructor to prevent direct instantiation
     */
    private RoutingFactory() {}

    /**
     * Returns instance of RoutingFactory service
     *
     * @param stubCreator Stub creator
     * @param stubConfig Stub configuration
     * @return RoutingFactory instance
     */
    public static RoutingFactory getFactory(
        StubCreator stubCreator,
        StubConfiguration stubConfig) {

        // No caching: each call yields a separate factory, and the arguments are stored as given,
        // with no null checks.
        RoutingFactory instance = new RoutingFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Returns instance of Advertisement service
     *
     * @return Advertisement service
     */
    public Advertisement advertisementService() {
        // A new stub is created on every call. The cast holds only if stubCreator returns an
        // instance of the requested interface.
        return (Advertisement) stubCreator.createStub(Advertisement.class, this.stubConfig);
    }

    /**
     * Returns instance of BfdConfig service
     *
     * @return BfdConfig service
     */
    public BfdConfig bfdConfigService() {
        return (BfdConfig) stubCreator.createStub(BfdConfig.class, this.stubConfig);
    }

    /**
     * Returns instance of Bgp service
     *
     * @return Bgp service
     */
    public Bgp bgpService() {
        return (Bgp) stubCreator.createStub(Bgp.class, this.stubConfig);
    }

    /**
     * Returns instance of ForwardingTable service
     *
     * @return ForwardingTable service
     */
    public ForwardingTable forwardingTableService() {
        return (ForwardingTable) stubCreator.createStub(ForwardingTable.class, this.stubConfig);
    }

    /**
     * Returns instance of IpPrefixLists service
     *
     * @return IpPrefixLists service
     */
    public IpPrefixLists ipPrefixListsService() {
        return (IpPrefixLists) stubCreator.createStub(IpPrefixLists.class, this.stubConfig);
    }

    /**
     * Returns instance of Redistribution service
     *
     * @return Redistribution service
     */
    public Redistribution redistributionService() {
        return (Redistribution) stubCreator.createStub(Redistribution.class, this.stubConfig);
    }

    /**
     * Returns instance of RouteMaps service
     *
     * @return RouteMaps service
     */
    public RouteMaps routeMapsService() {
        return (RouteMaps) stubCreator.createStub(RouteMaps.class, this.stubConfig);
    }

    /**
     * Returns instance of RouteTable service
     *
     * @return RouteTable service
     */
    public RouteTable routeTableService() {
        return (RouteTable) stubCreator.createStub(RouteTable.class, this.stubConfig);
    }

    /**
     * Returns instance of RoutingTable service
     *
     * @return RoutingTable service
     */
    public RoutingTable routingTableService() {
        return (RoutingTable) stubCreator.createStub(RoutingTable.class, this.stubConfig);
    }

    /**
     * Returns instance of StaticRoutes service
     *
     * @return StaticRoutes service
     */
    public StaticRoutes staticRoutesService() {
        return (StaticRoutes) stubCreator.createStub(StaticRoutes.class, this.stubConfig);
    }

    /**
     * Returns the Advertisement subfactory
     *
     * @return Advertisement subfactory
     */
    public AdvertisementFactory advertisement() {
        // The subfactory gets the current creator and config. This factory keeps no reference to
        // it, so later updateStubConfiguration calls do not reach it.
        return AdvertisementFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Returns the Bgp subfactory
     *
     * @return Bgp subfactory
     */
    public BgpFactory bgp() {
        return BgpFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Returns the Redistribution subfactory
     *
     * @return Redistribution subfactory
     */
    public RedistributionFactory redistribution() {
        return RedistributionFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Returns the StaticRoutes subfactory
     *
     * @return StaticRoutes subfactory
     */
    public StaticRoutesFactory staticRoutes() {
        return StaticRoutesFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Update the stub configuration.
     *
     * @param stubCreator Stub creator
     * @param stubConfig Stub configuration
     */
    public void updateStubConfiguration(
        StubCreator stubCreator,
        StubConfiguration stubConfig) {

        // Do not update if the configuration has not changed.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            // This is a reference comparison, so an equal but distinct config object still
            // replaces the stored one. Skipping changes nothing either way, since assigning the
            // same pair is a no-op.
            return;
        }

        // Update the configuration.
        this.stubCreator = stubCreator;
        // Stubs and subfactories handed out earlier are not touched; only calls made after this
        // see the new pair.
        this.stubConfig = stubConfig;
    }

}
