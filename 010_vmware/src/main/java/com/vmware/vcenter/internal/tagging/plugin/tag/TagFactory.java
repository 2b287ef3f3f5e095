package com.vmware.vcenter.internal.tagging.plugin.tag;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The {@link TagFactory} factory class provides access to service classes contained
 * in this package.
 */
public class TagFactory {

    /**
     * Private so instances come only from getFactory.
     */
    private TagFactory() { }

    /**
     * Creates a new instance of the factory.
     *
     * @param stubCreator The StubCreator instance to be used for creating stubs.
     * @param stubConfig The configuration to be used for creating stubs.
     */
    public static TagFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        TagFactory factory = new TagFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Updates the state of this factory instance with a different stub creator and configuration.
     *
     * @param stubCreator The stub creator.
     * @param stubConfig The stub configuration.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compared by reference, not equals(), so a new but equal configuration object still
        // replaces the stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            // No update needed, return
            return;
        }
        // Only affects stubs made later; stubs already returned by associationsService keep their
        // old creator and configuration.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Provides ability to associate and dissociate tags with multiple Virtual
     * Center Objects.
     *
     * @return Returns the stub object.
     */
    public Associations associationsService() {
        // Each call creates a new stub; the factory does not cache it.
        return stubCreator.createStub(Associations.class, stubConfig);
    }
}
