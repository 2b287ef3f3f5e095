package com.vmware.esx.trusted_infrastructure.kms;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Holds one stub creator and configuration pair; every service accessor builds a fresh stub from
 * whatever pair is current at call time.
 */
public class KmsFactory {
    
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;
    
    /**
     * Private so instances only come from getFactory.
     */
    private KmsFactory() {
        
    }
    
    /**
     * Get the Stub Factory 
     *
     * @param stubCreator stubCreator to be used to create stub
     * @param stubConfig stubConfiguration to be used to create stub
     * @return KmsFactory object:
     */
    public static KmsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // No null checks here; a null creator only fails later, when a service accessor calls it.
        KmsFactory instance = new KmsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Get stub for the service <code>kms.providers</code>
     *
     * @return ProvidersStub
     */
    public Providers providersService() {
        // A new stub is created on every call, so stubs already handed out keep the configuration
        // they were built with.
        return (Providers) stubCreator.createStub(Providers.class, stubConfig);
    }

    /**
     * Get stub for the service <code>kms.services</code>
     *
     * @return ServicesStub
     */
    public Services servicesService() {
        return (Services) stubCreator.createStub(Services.class, stubConfig);
    }
    
    /**
     * Update the stub creator and stub configuration.
     *
     * @param stubCreator stubCreator to be used to create stub
     * @param stubConfig stubConfiguration to be used to create stub
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Comparison is by reference, so an equal but distinct configuration object still replaces
        // the stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        // Only stubs obtained after this point see the new pair; earlier stubs are unaffected.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
