package com.vmware.nsx.migration.overlay_adoption.vcenters.inventory.dvpg.virtual_machines;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class to create service classes
 */
public class VirtualMachinesFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory, which sets both fields.
     */
    private VirtualMachinesFactory() { }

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
    public static VirtualMachinesFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Every call returns a new factory; nothing is cached or shared, and neither argument is
        // checked for null.
        VirtualMachinesFactory instance = new VirtualMachinesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Reads the fields at call time, so calls after updateStubConfiguration use the new creator
     * and config. A null stubCreator fails here with a NullPointerException.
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
        // Identity comparison: arguments that are equal but distinct objects still get assigned,
        // which has the same effect as skipping.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            // no need to update
            return;
        }

        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
