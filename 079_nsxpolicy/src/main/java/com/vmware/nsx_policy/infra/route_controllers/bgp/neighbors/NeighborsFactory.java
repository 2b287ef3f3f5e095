/*
 * Hands out client stubs for the advertised-routes, routes and status services from one
 * StubCreator and StubConfiguration pair. getFactory is the only way to build an instance. Each
 * service method asks the creator for a stub on every call, using the current configuration, and
 * nothing is cached. updateStubConfiguration swaps the pair that later calls use.
 */
package com.vmware.nsx_policy.infra.route_controllers.bgp.neighbors;

public class NeighborsFactory {
    private com.vmware.vapi.bindings.StubCreator stubCreator;
    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    private NeighborsFactory() {
    }

    public static NeighborsFactory getFactory(com.vmware.vapi.bindings.StubCreator stubCreator,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        NeighborsFactory instance = new NeighborsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

        public com.vmware.nsx_policy.infra.route_controllers.bgp.neighbors.AdvertisedRoutes advertisedRoutesService() {
        return stubCreator.createStub(com.vmware.nsx_policy.infra.route_controllers.bgp.neighbors.AdvertisedRoutes.class, stubConfig);
    }

    public com.vmware.nsx_policy.infra.route_controllers.bgp.neighbors.Routes routesService() {
        return stubCreator.createStub(com.vmware.nsx_policy.infra.route_controllers.bgp.neighbors.Routes.class, stubConfig);
    }

    public com.vmware.nsx_policy.infra.route_controllers.bgp.neighbors.Status statusService() {
        return stubCreator.createStub(com.vmware.nsx_policy.infra.route_controllers.bgp.neighbors.Status.class, stubConfig);
    }

    public void updateStubConfiguration(com.vmware.vapi.bindings.StubCreator stubCreator,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Compared by reference, so an equal but distinct object still replaces the stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
