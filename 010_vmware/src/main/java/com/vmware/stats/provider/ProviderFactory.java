package com.vmware.stats.provider;

import com.vmware.stats.provider.values.ValuesFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory for the stats provider service stubs.
 */
public class ProviderFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private constructor
     */
    private ProviderFactory() {
    }

    /**
     * Creates a factory instance
     *
     * @return instance of factory
     */
    public static ProviderFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Each call makes a new factory, so stubs from different factories may use different
        // configurations.
        ProviderFactory instance = new ProviderFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Gets the CountersStub instance
     * Counters
     *
     * @return The Counters instance
     */
    public Counters countersService() {
        // A new stub is created on every call, so a stub always uses the creator and configuration
        // current at that time.
        return (Counters)stubCreator.createStub(
                Counters.class, stubConfig);
    }

    /**
     * Gets the QueriesStub instance
     * Queries
     *
     * @return The Queries instance
     */
    public Queries queriesService() {
        return (Queries)stubCreator.createStub(
                Queries.class, stubConfig);
    }

    /**
     * Gets the StreamStub instance
     * Stream
     *
     * @return The Stream instance
     */
    public Stream streamService() {
        return (Stream)stubCreator.createStub(
                Stream.class, stubConfig);
    }

    /**
     * Gets the ValuesFactory instance
     *
     * @return The ValuesFactory instance
     */
    public ValuesFactory values() {
        // The child factory is built from the current settings and does not follow a later
        // updateStubConfiguration on this one.
        return ValuesFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Updates the stub creator and stub configuration of this factory
     *
     * @param stubCreator The new stub creator
     * @param newConfig The new stub configuration
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration newConfig) {
        // Compares references, not contents; stubs already created keep their old configuration.
        if (this.stubCreator != stubCreator || this.stubConfig != newConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = newConfig;
        }
    }
}
