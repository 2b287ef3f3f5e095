package com.vmware.esx.esxio;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Holds a stub creator and configuration and builds service stubs from them on demand; instances
 * come only from getFactory.
 */
public class EsxioFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private EsxioFactory() {
        // Private constructor
    }

    /**
     * Create a factory instance.
     *
     * @param stubCreator {@link StubCreator}
     * @param stubConfig {@link StubConfiguration}
     * @return Factory instance
     */
    public static EsxioFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        EsxioFactory factoryInstance = new EsxioFactory();
        factoryInstance.stubCreator = stubCreator;
        factoryInstance.stubConfig = stubConfig;
        return factoryInstance;
    }

    
    /**
     * A new stub is created on every call, so it always reflects the creator and configuration
     * current at that moment.
     */
    public MetalApi metalApiService() {
        return stubCreator.createStub(MetalApi.class, stubConfig);
    }
    /**
     * Replaces the stub creator and configuration unless both are unchanged.
     *
     * @see #getFactory(StubCreator, StubConfiguration)
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference, so an equal but distinct configuration object still replaces the
        // stored one.
        if ((this.stubCreator == stubCreator) && (this.stubConfig == stubConfig)) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
