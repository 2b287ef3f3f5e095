package com.vmware.esx.settings.hosts.hardware_compatibility.servers;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The factory class to get the services present in the package.
 */
public class ServersFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private, so instances come only from getFactory with both values set.
     */
    private ServersFactory() {
    }

    /**
     * Gets an instance of the factory.
     *
     * @param stubCreator The {@link StubCreator} instance needed to create stubs.
     * @param stubConfig The {@link StubConfiguration} for the stub.
     * @return The factory instance.
     */
    public static ServersFactory getFactory(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        ServersFactory inst = new ServersFactory();
        inst.stubCreator = stubCreator;
        inst.stubConfig = stubConfig;
        return inst;
    }

    /**
     *
     * Gets the {@link BiosVersion} stub.
     *
     * @return the stub for the {@link BiosVersion} class.
     */
    public BiosVersion biosVersionService() {
        // Each call creates a new stub from the current creator and configuration. Callers that
        // need to share one stub must keep the result.
        return stubCreator.createStub(BiosVersion.class, stubConfig);
    }
    /**
     *
     * Gets the {@link CpuSeries} stub.
     *
     * @return the stub for the {@link CpuSeries} class.
     */
    public CpuSeries cpuSeriesService() {
        return stubCreator.createStub(CpuSeries.class, stubConfig);
    }
    /**
     *
     * Gets the {@link VcgEntry} stub.
     *
     * @return the stub for the {@link VcgEntry} class.
     */
    public VcgEntry vcgEntryService() {
        return stubCreator.createStub(VcgEntry.class, stubConfig);
    }

    /**
     * Update the stub configuration.
     *
     * @param stubCreator StubCreator instance
     * @param stubConfig StubConfiguration instance
     */
    public void updateStubConfiguration(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // Compares by reference, not equals. Stubs already returned keep the configuration they
        // were created with; only later service calls see the change.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
