package com.vmware.nsx.loadbalancer.services.pools;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The Factory class that returns instances of the pool services
 * com.vmware.nsx.loadbalancer.services.pools.Statistics and
 * com.vmware.nsx.loadbalancer.services.pools.Status.
 */
public class PoolsFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private constructor of the factory class.
     */
    private PoolsFactory() {
    }

    /**
     * Get the instance of PoolsFactory.
     *
     * @param stubCreator
     *            The stubCreator for creating the underlying vAPI stubs
     * @param stubConfig
     *            The stubConfiguration to be used while creating the underlying
     *            services
     */
    public static PoolsFactory getFactory(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // The factory keeps only the creator and the configuration. No stub is built until a
        // service method is called.
        PoolsFactory obj = new PoolsFactory();
        obj.stubCreator = stubCreator;
        obj.stubConfig = stubConfig;
        return obj;
    }

    /**
     * A service for pool statistics
     *
     * @return statisticsService The service instance for
     *         com.vmware.nsx.loadbalancer.services.pools.Statistics
     */
    public Statistics statisticsService() {
        // Each call asks the creator for a stub, using the configuration held at that moment.
        return stubCreator.createStub(
                Statistics.class, stubConfig);
    }

    /**
     * A service for pool status
     *
     * @return statusService The service instance for
     *         com.vmware.nsx.loadbalancer.services.pools.Status
     */
    public Status statusService() {
        return stubCreator.createStub(
                Status.class, stubConfig);
    }

    /**
     * Update the stubConfiguration and the stubCreator in the factory class.
     *
     * @param stubCreator
     *            The new stubCreator to be set in the factory class.
     * @param stubConfig
     *            The new stubConfiguration to be set in the factory class.
     *
     */
    public void updateStubConfiguration(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // References are compared, not contents. Only stubs requested after the update use the new
        // pair; instances returned earlier were created with the old one.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
