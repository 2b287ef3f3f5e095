package com.vmware.nsx.node.fips;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Hands out stubs for the fips services, all built from the one creator and configuration held
 * here.
 */
public class FipsFactory {
    private StubConfiguration stubConfig;
    private StubCreator stubCreator;

    private FipsFactory() {
    }

    /**
     * Get an instance of FipsFactory class
     * @param stubCreator Stub creator 
     * @param stubConfiguration StubConfiguration
     * @return FipsFactory instance
     */
    public static FipsFactory getFactory(StubCreator stubCreator,
                                              StubConfiguration stubConfiguration) {
        FipsFactory factory = new FipsFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfiguration;
        return factory;
    }

    /**
     * @return Modules Class
     */
    public Modules modulesService() {
        // A new stub is made on every call, using whatever creator and configuration are current
        // at that moment.
        return stubCreator.createStub(Modules.class, stubConfig);
    }

    /**
     * Update the stub configuration
     *
     * @param stubCreator       {@link StubCreator} provides utilities to create stubs
     * @param stubConfiguration {@link StubConfiguration} instance to update the stub configuration
     */
    public void updateStubConfiguration(StubCreator stubCreator,
                                        StubConfiguration stubConfiguration) {
        // Compares references, not equals(), so only the very same pair of objects skips the
        // update. Stubs made earlier keep the configuration they were created with.
        if (this.stubCreator == stubCreator &&  this.stubConfig == stubConfiguration) {
            // Update not required
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfiguration;
    }
}
