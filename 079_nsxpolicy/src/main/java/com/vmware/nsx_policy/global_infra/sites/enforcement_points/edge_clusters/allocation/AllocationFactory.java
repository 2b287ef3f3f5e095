package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.allocation;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * This class is a factory class to create stub instances. The factory maintains
 * the stub creator and stub configuration which is used to generate stub
 * instances.
 */
public class AllocationFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * AllocationFactory should not be instantiated directly. Instead the
     * <code>getFactory</code> method should be used to create AllocationFactory
     * object.
     *
     * @see #getFactory
     */
    private AllocationFactory() {

    }

    /**
     * Creates an instance of AllocationFactory.
     *
     * @param stubCreator the stub creator
     * @param stubConfig  stub configuration
     * @return instance of AllocationFactory
     */
    public static AllocationFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        AllocationFactory instance = new AllocationFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Returns the stub for Status.
     */
    public Status statusService() {
        // The creator and configuration are read on every call, so a stub requested after
        // updateStubConfiguration uses the new pair. A null creator from getFactory surfaces here
        // as a NullPointerException, not earlier.
        return (Status)
                this.stubCreator.createStub(Status.class,
                this.stubConfig);
    }

    /**
     * Update the stub creator and stub configuration.
     *
     * @param stubCreator the new stub creator
     * @param stubConfig  the new stub configuration
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Reference comparison: passing the very same two objects is a no-op, while equal but
        // distinct objects are still swapped in. Both fields always change together.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
