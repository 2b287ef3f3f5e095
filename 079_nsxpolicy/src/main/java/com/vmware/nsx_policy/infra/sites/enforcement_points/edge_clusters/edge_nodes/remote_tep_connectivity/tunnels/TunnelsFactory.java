package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.tunnels;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The resource collection service, a factory for member services.
 */
public class TunnelsFactory {


    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private TunnelsFactory() {
    }

    /**
     * The factory only stores the creator and configuration. Stubs are made on demand.
     */
    public static TunnelsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        final TunnelsFactory factory = new TunnelsFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /*
     * The following methods represent the member services of this service.
     */
        /**
     * Creates a stub of the tunnel statistics service.
     */
    public Statistics statisticsService() {
        // Creates a new stub on every call, using the creator and configuration current at that
        // moment.
        return stubCreator.<Statistics>createStub(Statistics.class, stubConfig);
    }


    /**
    * Update stub configuration.
    *
    * @param stubCreator Stub creator to be used to create a new stub
    * @param stubConfig New stub configuration.
    */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The check compares references, not equals(). An equal but distinct configuration object
        // still replaces the stored one. Stubs already returned are not changed by this method.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            // Configuration unchanged, no need to propagate further. 
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
        }
}
