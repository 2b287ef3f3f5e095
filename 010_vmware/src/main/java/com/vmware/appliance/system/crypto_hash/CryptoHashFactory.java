package com.vmware.appliance.system.crypto_hash;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Holds one creator and one configuration; each service call builds its stub from the values
 * current at that moment.
 */
public class CryptoHashFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory.
     */
    private CryptoHashFactory() {
    }

    /**
     * Create a CryptoHashFactory instance using stubConfiguration details.
     *
     * @param stubCreator A stub creator used to create stub object
     * @param stubConfig A stub configuration that can be used to modify the
     * default behavior of the client runtime and bindings library
     * @return
     */
    public static CryptoHashFactory getFactory(StubCreator stubCreator,
        StubConfiguration stubConfig) {
        CryptoHashFactory instance = new CryptoHashFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;

        return instance;

    }

    /**
     * Generates a stub object for Options interface
     */
    public Options optionsService() {
        // A new stub is created on every call; only stubs created after an update use the new
        // creator and configuration.
        return stubCreator.createStub(Options.class, stubConfig);
    }

    /**
     * Update the stub configuration used in the stub creation
     *
     * @param stubCreator
     * @param stubConfig
     */
    public void updateStubConfiguration(StubCreator stubCreator,
        StubConfiguration stubConfig) {
        // Compares by identity, so an equal but distinct configuration object still replaces the
        // stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }

        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;

    }

}
