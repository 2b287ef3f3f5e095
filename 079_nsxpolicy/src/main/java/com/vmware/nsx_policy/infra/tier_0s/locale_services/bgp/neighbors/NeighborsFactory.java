/*
 * Hands out client stubs for the BGP neighbor services (advertised routes, learned routes and
 * status) by passing each service interface and the stored configuration to a shared StubCreator.
 * Instances come only from getFactory, and updateStubConfiguration swaps the creator and
 * configuration that later service calls use.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors;

/**
 * @exclude
 */
public class NeighborsFactory {

    /**
     * Set by getFactory and updateStubConfiguration; null is not rejected, so a null creator fails
     * with a NullPointerException only when a service method is first called.
     */
    private com.vmware.vapi.bindings.StubCreator stubCreator;
    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    /**
     * @exclude
     */
    private NeighborsFactory() {
    }

    /**
     * Stub configuration factory.
     *
     * @exclude
     */
    public static NeighborsFactory getFactory(com.vmware.vapi.bindings.StubCreator stubCreator, com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        NeighborsFactory fact = new NeighborsFactory();
        fact.stubCreator = stubCreator;
        fact.stubConfig = stubConfig;
        return fact;
    }

    /**
     * Asks the creator for a stub on every call rather than caching one; the cast relies on
     * createStub returning an instance of the requested interface.
     */
    public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.AdvertisedRoutes advertisedRoutesService() {
        return (com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.AdvertisedRoutes)
                stubCreator.createStub(com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.AdvertisedRoutes.class, stubConfig);
    }

    public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes routesService() {
        return (com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes)
                stubCreator.createStub(com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Routes.class, stubConfig);
    }

    public com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status statusService() {
        return (com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status)
                stubCreator.createStub(com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status.class, stubConfig);
    }

    /**
     * Updates stub configuration.
     *
     * @exclude
     */
    public void updateStubConfiguration(com.vmware.vapi.bindings.StubCreator stubCreator, com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Compares by reference, not equals, so only the exact same pair of objects skips the
        // reassignment.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
