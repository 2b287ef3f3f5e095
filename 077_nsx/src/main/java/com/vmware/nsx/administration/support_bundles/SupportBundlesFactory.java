package com.vmware.nsx.administration.support_bundles;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * A factory for the support-bundle services
 */
public class SupportBundlesFactory {    
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private constructor
     */
    private SupportBundlesFactory() {
    }

    /**
     * Returns an instance of the SupportBundlesFactory with the given stubCreator
     * and stub configuration set.
     *
     * @param stubCreator StubCreator to be used for creating stubs
     * @param stubConfig StubConfiguration to be used by the newly created stubs
     * @return SupportBundlesFactory instance with the given configuration
     */
    public static SupportBundlesFactory getFactory(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // Neither argument is checked. A null creator only fails later, when a service method
        // calls createStub.
        SupportBundlesFactory instance = new SupportBundlesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }
    
    /**
     * @return Config stub
     */
    public Config configService() {
        // Each call creates a new stub from the creator and configuration held at that moment.
        return (Config)stubCreator.createStub(Config.class, stubConfig);
    }

    
    /**
     * @return DynamicContentFilters stub
     */
    public DynamicContentFilters dynamicContentFiltersService() {
        return (DynamicContentFilters)stubCreator.createStub(DynamicContentFilters.class, stubConfig);
    }


    
    /**
     * Replaces the stubCreator and stubConfig used by this factory for
     * stubs created afterwards.
     *
     *  @param stubCreator StubCreator instance of the factory
     *  @param stubConfig StubConfiguration instance of the factory
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The early return uses an identity comparison and is only a shortcut: assigning the same
        // objects again would leave the factory unchanged. Stubs created earlier are not touched.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }

        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
    
}
