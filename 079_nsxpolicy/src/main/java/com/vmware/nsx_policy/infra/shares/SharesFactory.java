package com.vmware.nsx_policy.infra.shares;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
* This class provides methods to create stub instances for the services in the package.
* 
*/
public class SharesFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;
    /**
     * Instances come only from getFactory, so stubCreator and stubConfig are always set through it
     * or through updateStubConfiguration.
     */
    private SharesFactory() {
        // Private constructor prevents instantiation from outside
    }

    /**
     * Get Factory instance for this package
     *
     * @param stubCreator instance responsible for creating stubs
     * @param stubConfig configuration that applies to all services 
     * in this package.
     */
    public static SharesFactory getFactory(StubCreator stubCreator, 
                                                StubConfiguration stubConfig) {
        // A new factory is made on every call. Nothing is cached or shared between callers.
        SharesFactory instance = new SharesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }
    /**
     * Create a stub for the Resources service
     */ 
    public Resources resourcesService() {
        // Creates a new stub on each call from the current creator and config. Stubs made earlier
        // keep the config they were given.
        return (Resources) 
                stubCreator.createStub(com.vmware.nsx_policy.infra.shares.Resources.class, stubConfig);
    }
    /**
     * Update stub config for all services in this package.
     * 
     * @param stubCreator instance responsible for creating stubs
     * @param stubConfig configuration that applies to all services 
     * in this package.
     */
    public void updateStubConfiguration(StubCreator stubCreator, 
                                        StubConfiguration stubConfig) {
        // Do nothing if same configuration is passed
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            // Compared by reference (==), so an equal but distinct config object still replaces
            // the stored one.
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
