package com.vmware.esx.entropy;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class to create instances of service interfaces
 * defined under com.vmware.esx.entropy package.
 */
public class EntropyFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory.
     */
    private EntropyFactory() {
    }

    /**
     * Creates instance of {@link EntropyFactory} class.
     *
     * @param stubCreator Stub creator to be used to create stubs.
     * @param stubConfig Stub configuration to be used for stub creation.
     * @return New factory instance.
     */
    public static EntropyFactory getFactory(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        EntropyFactory instance = new EntropyFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public ExternalPool externalPoolService() {
        // Returns a new stub on every call, built from the creator and config current at that
        // moment. The cast assumes the creator returns an ExternalPool for ExternalPool.class.
        return (ExternalPool) stubCreator.createStub(ExternalPool.class, stubConfig);
    }

    /**
     * Updates the stub creator and stub configuration used by this factory.
     *
     * @param stubCreator Stub creator to be used to create stubs.
     * @param stubConfig Stub configuration to be used for stub creation.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference, not equals(). Stubs made earlier keep the old creator and config;
        // only later externalPoolService() calls see the new pair.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
