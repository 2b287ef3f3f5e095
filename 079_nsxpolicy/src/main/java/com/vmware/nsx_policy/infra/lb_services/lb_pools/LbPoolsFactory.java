package com.vmware.nsx_policy.infra.lb_services.lb_pools;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Client bindings factory holder class.
 */
public class LbPoolsFactory {

    /**
     * Constructor to prevent default instantiation.
     */
    private LbPoolsFactory() {
    }

    /**
     * Service instances are created using the Stub creator and the stub configuration.
     */
    private StubCreator stubCreator;
    /**
     * Both fields are set only through getFactory and updateStubConfiguration. Neither is checked
     * for null.
     */
    private StubConfiguration stubConfig;


    /**
     * Instantiate a concrete LbPoolsFactory
     *
     * @param stubCreator Stub creator.
     * @param stubConfig Stub configuration.
     * @return LbPoolsFactory
     */
    public static LbPoolsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The constructor is private, so getFactory is the only way to get an instance.
        LbPoolsFactory instance = new LbPoolsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Service to get the load balancer pool detailed status of all
     * enforcement points.
     *
     * @return com.vmware.nsx_policy.infra.lb_services.lb_pools.DetailedStatus
     */
    public DetailedStatus detailedStatusService() {
        // Reads the creator and config at call time, so it picks up any values set by
        // updateStubConfiguration.
        return this.stubCreator.createStub(DetailedStatus.class, stubConfig);
    }

    /**
     * Service to get the load balancer pool statistics on all
     * enforcement points.
     *
     * @return com.vmware.nsx_policy.infra.lb_services.lb_pools.Statistics
     */
    public Statistics statisticsService() {
        return this.stubCreator.createStub(Statistics.class, stubConfig);
    }


    /**
     * Update the stub configuration for all the Stubs generated
     * from this factory
     *
     * @param stubCreator Stub creator.
     * @param stubConfig Stub configuration.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // This compares references, not equals(), and returns early only when both match.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        // Only stubs requested after this point see the new values. Stubs already returned are not
        // touched here.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
