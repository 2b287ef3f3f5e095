package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.edge_nodes.nat;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * This class is a factory class to create stub instances. The factory maintains
 * the stub creator and stub configuration which is used to generate stub
 * instances.
 */
public class NatFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * NatFactory should not be instantiated directly. Instead the
     * <code>getFactory</code> method should be used to create NatFactory
     * object.
     *
     * @see #getFactory
     */
    private NatFactory() {

    }

    /**
     * Creates an instance of NatFactory.
     *
     * @param stubCreator the stub creator
     * @param stubConfig  stub configuration
     * @return instance of NatFactory
     */
    public static NatFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        NatFactory instance = new NatFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Returns the stub for Statistics.
     */
    public Statistics statisticsService() {
        // The creator and configuration are read on every call, so a stub requested after
        // updateStubConfiguration uses the new pair. A null creator from getFactory surfaces here
        // as a NullPointerException.
        return (Statistics)
                this.stubCreator.createStub(Statistics.class,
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
