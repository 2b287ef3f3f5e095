package com.vmware.nsx_policy.enforcement_points;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * 
 * Factory for creating the corresponding service stubs.For APIs which don't
 * have "service" elements in their path, this factory provides accessors to the
 * actual service stub implementations.For all other APIs, this factory provides
 * accessors to sub-factories.
 */
public class EnforcementPointsFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory, which sets both fields before
     * returning.
     */
    private EnforcementPointsFactory() {
    }

    public static EnforcementPointsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        EnforcementPointsFactory serviceFactory = new EnforcementPointsFactory();
        serviceFactory.stubCreator = stubCreator;
        serviceFactory.stubConfig = stubConfig;
        return serviceFactory;
    }

    /**
     * Each call goes to the stub creator with the configuration held at that moment, so stubs
     * requested after updateStubConfiguration use the new pair.
     */
    public ServiceDefinitions serviceDefinitionsService() {
        return (ServiceDefinitions) this.stubCreator.createStub(ServiceDefinitions.class, this.stubConfig);
    }
    
    /**
     * The check compares references, so an equal but distinct configuration object still replaces
     * the stored one.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // If the updated configuration is different from the saved configuration,
        // then update the stub factory with the new configuration.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }

}
