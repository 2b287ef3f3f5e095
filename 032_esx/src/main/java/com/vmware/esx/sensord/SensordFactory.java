package com.vmware.esx.sensord;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * A factory class that creates the stubs for the services in this namespace.
 * 
 */
public class SensordFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private SensordFactory() {
    }

    /**
     * Creates an instance of the SensordFactory class.
     * 
     * @param stubCreator
     *            An implementation of StubCreator which is used by the factory
     *            for creating the stub instances.
     * @param stubConfig
     *            A configuration instance which is used to configure the stub
     *            instances.
     * @return An instance of SensordFactory class.
     */
    public static SensordFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        SensordFactory instance = new SensordFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Creates an instance of the SensordApi service
     */
    public SensordApi sensordApiService() {
        // The cast relies on the creator returning an implementation of SensordApi.
        return (SensordApi) stubCreator.createStub(SensordApi.class, stubConfig);
    }

    /**
     * Updates the stubCreator and stubConfig used by the SensordFactory
     * instance.
     * 
     * @param stubCreator
     *            An implementation of StubCreator which is used by the factory
     *            for creating the stub instances.
     * @param stubConfig
     *            A configuration instance which is used to configure the stub
     *            instances.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Same-reference inputs do nothing. Stubs created earlier keep their old configuration.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }

        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
