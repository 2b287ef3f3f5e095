/*
 * Hands out client stubs for two neighbor services, advertised routes and routes, each made by the
 * stored StubCreator with the stored configuration. An instance is obtained only through
 * getFactory, and updateStubConfiguration swaps the pair for services requested later.
 */
package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp.neighbors;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class NeighborsFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private NeighborsFactory() { }

    public static NeighborsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        NeighborsFactory instance = new NeighborsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public AdvertisedRoutes advertisedRoutesService() {
        // Reads both fields at call time, so a service requested after updateStubConfiguration
        // uses the new creator and configuration.
        return this.stubCreator.createStub(AdvertisedRoutes.class, stubConfig);
    }

    public Routes routesService() {
        return this.stubCreator.createStub(Routes.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Returns early only when both references are the same objects; otherwise both fields are
        // replaced together, even if only one differs.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
