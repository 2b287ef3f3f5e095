package com.vmware.esx.gdp;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Holds a stub creator and configuration and builds service stubs from them; instances come only
 * from getFactory.
 */
public class GdpFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private GdpFactory() {
        // Private constructor
    }

    /**
     * Create a factory instance.
     *
     * @param stubCreator {@link StubCreator}
     * @param stubConfig {@link StubConfiguration}
     * @return Factory instance
     */
    public static GdpFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        GdpFactory factoryInstance = new GdpFactory();
        factoryInstance.stubCreator = stubCreator;
        factoryInstance.stubConfig = stubConfig;
        return factoryInstance;
    }

    
    /**
     * A new stub is created on each call, so configuration updates apply to later calls.
     */
    public GuestData guestDataService() {
        return stubCreator.createStub(GuestData.class, stubConfig);
    }
    /**
     * Replaces the stub creator and configuration unless both are unchanged.
     *
     * @see #getFactory(StubCreator, StubConfiguration)
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The comparison is by reference, so an equal but distinct object still counts as a
        // change.
        if ((this.stubCreator == stubCreator) && (this.stubConfig == stubConfig)) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
