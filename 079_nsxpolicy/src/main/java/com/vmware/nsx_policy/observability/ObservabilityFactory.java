package com.vmware.nsx_policy.observability;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class to create the service on demand
 *
 * This class represents the top level entry point for the APIs
 */
public class ObservabilityFactory {
    /**
     * Property to store the stub creator implementation
     */
    private StubCreator stubCreator;

    /**
     * Property to store the StubConfiguration
     */
    private StubConfiguration stubConfig;

    /**
     * Private constructor; instances are obtained through getFactory
     */
    private ObservabilityFactory() {
    }

    /**
     * Returns the ObservabilityFactory instance
     *
     * @param stubCreator Standard stub creator implementation
     * @param stubConfig  StubConfiguration to be used for talking with the remote
     *                    provider
     */
    public static ObservabilityFactory getFactory(
            StubCreator stubCreator, StubConfiguration stubConfig) {
        // Each getFactory call builds a new factory that holds only these two references.
        ObservabilityFactory factory = new ObservabilityFactory();    
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }
    
    

    /**
     * Returns the FlowDetails instance
     */
    public FlowDetails flowDetailsService() {
        // Uses the creator and configuration held at call time, so updateStubConfiguration affects
        // only stubs created after it.
        return stubCreator.createStub(FlowDetails.class, stubConfig);
    }

    /**
     * Update the StubCreator and StubConfiguration
     *
     * @param stubCreator StubCreator to be used for creating the stubs
     * @param stubConfiguration StubConfiguration to be used for the stubs
     */
    public void updateStubConfiguration(StubCreator stubCreator,
    		StubConfiguration stubConfiguration) {
        // Compares references, not equals: only the very same two instances skip the update. If
        // either differs, both fields are replaced.
        if(this.stubCreator == stubCreator && this.stubConfig == stubConfiguration) { 
            return ;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfiguration;
    
    }
}
