package com.vmware.nsx.upgrade.filter;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * This factory is used explicitly for getting a reference to the respective
 * Stub class of a service. This needs to be instantiated with a StubConfiguration
 * and StubCreator reference before calling any of the methods.
 */
public class FilterFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory, which sets both fields before
     * returning.
     */
    private FilterFactory() {
    }

    /**
     * Return a factory to access the API services.
     * @param stubCreator a factory to create a stub for the service.
     * @param stubConfig the stub configuration to be used for the service.
     * @return an instance of the factory.
     */
    public static FilterFactory getFactory(
            StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // Neither argument is checked here; a null creator shows up only as a NullPointerException
        // when a service method is first called.
        FilterFactory factory = new FilterFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * To obtain a stub for UpgradeUnitGroups service
     * @return a stub for the UpgradeUnitGroups service
     */
    public UpgradeUnitGroups upgradeUnitGroupsService() {
        // Reads both fields at call time, so after updateStubConfiguration only stubs requested
        // later use the new pair.
        return stubCreator.createStub(UpgradeUnitGroups.class, stubConfig);
    }

    /**
     * To obtain a stub for UpgradeUnits service
     * @return a stub for the UpgradeUnits service
     */
    public UpgradeUnits upgradeUnitsService() {
        return stubCreator.createStub(UpgradeUnits.class, stubConfig);
    }

    /**
     * To update the stub creator and stub configuration.
     * @param stubCreator a factory to create a stub for the service.
     * @param stubConfig the stub configuration to be used for the service.
     */
    public void updateStubConfiguration(
            StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // Reference comparison, not equals; the assignments below are skipped only when both
        // arguments are the very same objects already held.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
