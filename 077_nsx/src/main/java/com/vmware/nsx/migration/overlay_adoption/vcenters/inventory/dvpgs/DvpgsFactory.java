package com.vmware.nsx.migration.overlay_adoption.vcenters.inventory.dvpgs;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class to create service classes
 */
public class DvpgsFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory, which sets both fields.
     */
    private DvpgsFactory() { }

    /**
     * Get a service factory which creates service instances based on the specified stub creator
     * and stub config.
     *
     * The stubCreator determines the client stub that can either perform serialization/deserialization and
     * validation or just pass the java objects to the core, which will then do serialization/deserialization
     * and validation.
     *
     * @param stubCreator that determines which type of stubs will be created by this factory.
     * @param stubConfig that will be used for creating service instances.
     *
     * @return service factory instance.
     */
    public static DvpgsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Every call returns a new factory; nothing is cached, and neither argument is checked for
        // null.
        DvpgsFactory instance = new DvpgsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * The creator is asked for Search.class, so the cast holds only if it returns a Search
     * implementation such as SearchStub. A null stubCreator throws a NullPointerException here.
     */
    public Search searchService() {
        return (Search) stubCreator.createStub(Search.class, stubConfig);
    }

    /**
     * Update the service factory with a different stub creator and stub config.
     *
     * The stubCreator determines the client stub that can either perform serialization/deserialization and
     * validation or just pass the java objects to the core, which will then do serialization/deserialization
     * and validation.
     *
     * @param stubCreator that determines which type of stubs will be created by this factory.
     * @param stubConfig that will be used for creating service instances.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Identity check only; equal but distinct arguments are simply reassigned.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            // no need to update
            return;
        }

        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
