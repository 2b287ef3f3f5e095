package com.vmware.vcenter.host.maintenance;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The {@link MaintenanceFactory} 
 * class represents a factory for the services in this package and provides an easy and
 * consistent way of obtaining an instance of the stub class for these 
 * vAPI services.
 */
public class MaintenanceFactory {

    /**
     * Stub creator instance
     */
    private StubCreator stubCreator;

    /**
     * StubConfiguration instance
     */
    private StubConfiguration stubConfig;

    /**
     * Protect public constructor. Use getFactory() method to get an instance.
     */
    private MaintenanceFactory() {
    }

    /**
     * Instantiate the client stub factory.
     *
     * @param stubCreator The {@link StubCreator} used to instantiate the stubs
     * @param stubConfig The {@link StubConfiguration} used for the invocations
     * @return The factory instance to be used to obtain the service stubs
     */
    public static MaintenanceFactory getFactory(StubCreator stubCreator, 
                                                StubConfiguration stubConfig) {
        // Arguments are stored as given, with no null check; a null creator fails only when a
        // service method is called.
        MaintenanceFactory factory = new MaintenanceFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Each call builds a new stub from the current creator and configuration. Nothing is cached,
     * so stubs obtained before updateStubConfiguration keep the settings they were built with.
     */
    public RequestsV1 requestsV1Service() {
        return (RequestsV1)stubCreator.createStub(
            com.vmware.vcenter.host.maintenance.RequestsV1.class, stubConfig);
    }

    public UpgradeV1 upgradeV1Service() {
        return (UpgradeV1)stubCreator.createStub(
            com.vmware.vcenter.host.maintenance.UpgradeV1.class, stubConfig);
    }

    /**
     * Update the stub creator and stub configuration.
     * @param stubCreator The {@link StubCreator} to be used to instantiate the stubs
     * @param stubConfig The {@link StubConfiguration} to be used for the invocations
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Identity comparison, not equals: only the exact same two instances count as unchanged.
        if (this.stubCreator==stubCreator && this.stubConfig==stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
