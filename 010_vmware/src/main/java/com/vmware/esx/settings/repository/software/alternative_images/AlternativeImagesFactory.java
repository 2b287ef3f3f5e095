/*
 * Hands out client stubs for the effective components service: getFactory stores a stub creator
 * and configuration, and effectiveComponentsService asks that creator for a new stub on each call.
 */
package com.vmware.esx.settings.repository.software.alternative_images;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * <p>A factory that creates the service stubs of this package using the
 * configured stub creator and stub configuration.
 * </p>
 *
 */
public class AlternativeImagesFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private AlternativeImagesFactory() {

    }

    public static AlternativeImagesFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        AlternativeImagesFactory instance  = new AlternativeImagesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public EffectiveComponents effectiveComponentsService() {
        // Each call builds a fresh stub from the current fields, so updateStubConfiguration only
        // affects stubs requested after it runs.
        return (EffectiveComponents)stubCreator.createStub(EffectiveComponents.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares references with ==, not equals, and leaves the fields untouched when both are
        // already the same objects.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
