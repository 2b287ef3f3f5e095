package com.vmware.vcenter.internal.tagging.plugin.object;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The factory class used to create stubs for services in the current VAPI service package.
 *
 */
public class ObjectFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private ObjectFactory() {
    }

    /**
     * Static method to obtain new instance of the factory.
     * 
     * @param stubCreator Stub creator instance that will be used to create the stubs.
     * @param stubConfig Stub configuration.
     * @return Newly created {link ObjectFactory} instance.
     */
    public static ObjectFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The private constructor forces creation through this method, so both fields are always
        // assigned together.
        ObjectFactory objectFactory = new ObjectFactory();
        objectFactory.stubCreator = stubCreator;
        objectFactory.stubConfig = stubConfig;
        return objectFactory;
    }

    /**
     * Get a stub for the associations service of the com.vmware.vcenter.internal.tagging.plugin.object package.
     * 
     * @return Stub for the requested service.
     */
    public Associations associationsService() {
        // A new stub is created on each call with the current configuration; earlier stubs keep
        // the settings they were built with.
        return (Associations)stubCreator.createStub(Associations.class, this.stubConfig);
    }

    /**
     * Update the stub creator and stub configuration.
     * 
     * @param stubCreator New stub creator.
     * @param stubConfig New stub configuration.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by identity, so an equal but distinct configuration still replaces the stored
        // one.
        if (this.stubCreator == stubCreator && 
            this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
