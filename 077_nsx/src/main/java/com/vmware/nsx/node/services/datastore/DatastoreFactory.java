package com.vmware.nsx.node.services.datastore;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory for creating stubs
 */
public class DatastoreFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;
    /**
     * Private, so instances come only from getFactory, which sets both fields.
     */
    private DatastoreFactory() {}
    
    /**
     * Get the stub factory that will instantiate stubs using the stubCreator and stubConfig
     * passed. This should be used when only one configuration of stubs is
     * required, otherwise use the {@link #updateStubConfiguration} method.
     * 
     * @param stubCreator the stub creator
     * @param stubConfig the configuration with which to create a set of async
     *        stubs
     * @return the stub factory
     */
    public static DatastoreFactory getFactory(StubCreator stubCreator,
        StubConfiguration stubConfig) {
        DatastoreFactory instance = new DatastoreFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }
    
    public CorfuCertExpiryCheck corfuCertExpiryCheckService() {
        // Uses the creator and config current at call time. Stubs made before an update keep what
        // they were built with.
        return stubCreator.<CorfuCertExpiryCheck>createStub(CorfuCertExpiryCheck.class, stubConfig);
    }
    
    public Status statusService() {
        return stubCreator.<Status>createStub(Status.class, stubConfig);
    }
    
    /**
     * Update the stub creator and the configuration that will be used to create the set of stubs.
     * This does not affect the behavior of the stubs that have already been created.
     * 
     * @param stubCreator the stub creator
     * @param stubConfig  the stub configuration
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compared by identity: equal but distinct objects still replace the stored ones.
        if(this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
