package com.vmware.esx.health.clusters.perspectives.planned_maintenance;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Holds one stub creator and configuration. Each statusService call builds a new Status stub from
 * whichever pair is current at that moment.
 */
public class PlannedMaintenanceFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private PlannedMaintenanceFactory() {
    }

    /**
     * Factory method to get stub factory
     * @param stubCreator Stub creator
     * @param stubConfig Stub configuration
     * @return PlannedMaintenanceFactory instance
     */
    public static PlannedMaintenanceFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        PlannedMaintenanceFactory instance = new PlannedMaintenanceFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Return the Status stub
     */
    public Status statusService(){
        // A new stub is requested on every call. Nothing is cached here, so a later
        // updateStubConfiguration applies to later calls only.
        return stubCreator.createStub(Status.class, stubConfig);
    }


    /**
     * Update this factory with new stub creator and new stub configuration
     * @param stubCreator new stub creator
     * @param stubConfig new stub configuration
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // This compares references, not equals, so an equal but distinct configuration object
        // still replaces the stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig
        ) {
            return;
        }

        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
