package com.vmware.nsx.transport_node_collections;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Holds one stub creator and configuration pair and creates state stubs from it on each request.
 */
public class TransportNodeCollectionsFactory {


    /**
    * Factory instance uses a combination of StubCreator and
    * StubConfiguration to create the stubs.
    */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private TransportNodeCollectionsFactory() {}

    /**
     * Obtain the factory instance for configured stubcreator and stubConfig
     * @param stubCreator Stubcreator to create stub objects
     * @param stubConfig StubConfiguration for the created stubcreator stubs
     */
    public static TransportNodeCollectionsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // A new instance per call; factories do not share settings.
        TransportNodeCollectionsFactory instance = new TransportNodeCollectionsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    
    public com.vmware.nsx.transport_node_collections.State stateService(){
        // Makes a new stub on every call using whatever creator and configuration are current at
        // that moment.
        return stubCreator.createStub(com.vmware.nsx.transport_node_collections.State.class, stubConfig);
    }
    
    /**
     * Update stub creator and stub configuration for the factory
     */
    public void updateStubConfiguration(
            StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference only; passing the same objects again changes nothing, while an
        // equal but distinct configuration replaces the current one.
        if (this.stubCreator == stubCreator
                && this.stubConfig == stubConfig) {
            return;
        }

        // Stubs created earlier keep their old configuration; only later stateService calls see
        // the new values.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
