package com.vmware.nsx_policy.infra.features;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Creates service stubs for this package from the creator and configuration held at call time.
 */
public class FeaturesFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Instances come only from getFactory, which sets both fields.
     */
    private FeaturesFactory() {
    }

    public static FeaturesFactory getFactory(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        FeaturesFactory instance = new FeaturesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public DetailedView detailedViewService() {
        // Each call asks the creator for a new stub using the configuration currently held.
        return stubCreator.createStub(DetailedView.class, stubConfig);
    }

    /**
     * Updates the stub creator and stub config with the latest values.
     *
     * @param stubCreator the new stub creator
     * @param stubConfig the new stub config
     */
    public void updateStubConfiguration(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // Nothing to update when both are unchanged
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            // This compares references, not equals, so an equal but distinct configuration still
            // replaces the stored one.
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
