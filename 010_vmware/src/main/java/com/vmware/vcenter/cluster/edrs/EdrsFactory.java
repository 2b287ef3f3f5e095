/*
 * Hands out client stubs for the three services in this package, all made by one StubCreator with
 * one StubConfiguration. getFactory fills both, and each service method asks the creator for a new
 * stub on every call.
 */
package com.vmware.vcenter.cluster.edrs;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class EdrsFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private EdrsFactory() {}

    /**
     * Get factory instance
     *
     * @param stubCreator Stub creator object to create stub
     * @param stubConfig Stub configuration to be used
     * @return Edrs factory instance
     */
    public static EdrsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        EdrsFactory instance = new EdrsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public AlgoParameter algoParameterService() {
        return stubCreator.createStub(AlgoParameter.class, stubConfig);
    }

    public MaintenanceMode maintenanceModeService() {
        return stubCreator.createStub(MaintenanceMode.class, stubConfig);
    }

    public Recommendation recommendationService() {
        return stubCreator.createStub(Recommendation.class, stubConfig);
    }

    /**
     * Compares both arguments by reference; the swap affects only stubs requested afterwards,
     * since those already made were built from the previous pair.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
