package com.vmware.esx.settings_daemon.data_processing_unit;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The factory class for various services.
 */
public class DataProcessingUnitFactory  {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Instances are only made through getFactory.
     */
    private DataProcessingUnitFactory() {}

    /**
     * Get the stub factory instance using the stub creator and the stub configuration.
     *
     * @param stubCreator The stub creator
     * @param stubConfig The stub configuration
     * @return The stub factory instance
     */
    public static DataProcessingUnitFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        DataProcessingUnitFactory instance = new DataProcessingUnitFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Creates Configuration instance to manage DPU configuration.
     *
     * @return The Configuration instance
     */
    public Configuration configurationService() {
        // Every call creates a new stub from the current creator and configuration.
        return (Configuration) stubCreator.createStub(Configuration.class, stubConfig);
    }

    /**
     * Creates Esxcli instance to run esxcli commands.
     *
     * @return The Esxcli instance
     */
    public Esxcli esxcliService() {
        return (Esxcli) stubCreator.createStub(Esxcli.class, stubConfig);
    }

    /**
     * Updates the stub with the new configuration.
     *
     * @param stubCreator New value for the stub creator
     * @param stubConfig New value for the stub configuration
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // References are compared, not contents. Passing the same two objects changes nothing, and
        // stubs created earlier are not touched by this call.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig)
            return;

        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
