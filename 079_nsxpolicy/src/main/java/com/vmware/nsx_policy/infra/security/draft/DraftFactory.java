package com.vmware.nsx_policy.infra.security.draft;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Draft API interacting with dfw draft configuration options and
 * workflows.
 */
public class DraftFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so instances are only created through getFactory, which fills both fields before
     * returning.
     */
    private DraftFactory() {
    };

    /**
     * Constructs DraftFactory instances.
     *
     * @param creator StubCreator instance.
     * @param stubConfig Initial StubConfiguration instance.
     * @return DraftFactory instance.
     */
    public static DraftFactory getFactory(
            StubCreator creator, StubConfiguration stubConfig) {
        DraftFactory factory = new DraftFactory();
        factory.stubCreator = creator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Constructs a new {@link Settings} instance.
     *
     * @return the {@link Settings} instance.
     */
    public Settings settingsService() {
        // Creates a new stub on every call with the configuration held at that moment; nothing is
        // cached, so callers who want one stub should keep the result.
        return (Settings) stubCreator.createStub(
            Settings.class, stubConfig
        );
    }

    /**
     * Update the stub configuration being used in the factory and the sub-classes.
     *
     * @param creator  stubCreator instance.
     * @param stubConfig new stubConfiguration to be used.
     */
    public void updateStubConfiguration(
            StubCreator creator, StubConfiguration stubConfig) {
        // Compares by reference, so an equal but distinct configuration object still replaces the
        // stored one. Both fields are replaced together whenever either one differs.
        if (this.stubCreator != creator || this.stubConfig != stubConfig) {
            this.stubCreator = creator;
            this.stubConfig = stubConfig;
        }
    }
}
