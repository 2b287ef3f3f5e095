package com.vmware.nsx_policy.infra.realized_state.enforcement_points.virtual_machines;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * This class is used to initialize the stubs for the included services
 * within <tt>com.vmware.nsx_policy.infra.realized_state.enforcement_points.virtual_machines</tt> namespace.
 */
public class VirtualMachinesFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so instances come only from getFactory.
     */
    private VirtualMachinesFactory() {}

    /**
    * Get the factory instance for initializing the stubs.
    *
    * @param stubCreator Stub creator to initialize the stubs
    * @param stubConfig Stub configuration to create the stubs
    *
    * @return Factory instance for the stubs.
    */
    public static VirtualMachinesFactory getFactory(
            StubCreator stubCreator, StubConfiguration stubConfig) {
        // Every call returns a new, independent factory; none are cached or shared.
        VirtualMachinesFactory instance = new VirtualMachinesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Initialize the details stub.
     *
     * @return details stub
     */
    public Details detailsService() {
        // Each call creates a new stub with the creator and config current at this moment. Stubs
        // created earlier keep their old config.
        return stubCreator.createStub(
            Details.class, stubConfig);
    }


    /**
     * Update the stub configuration. The updated configuration will be used
     * only for stubs created afterwards.
     *
     * @param stubCreator creator used to initialize the stub.
     * @param stubConfig The stub configuration.
     */
    public void updateStubConfiguration(StubCreator stubCreator,
                                        StubConfiguration stubConfig) {
        // Compares by reference, so an equal but distinct config object is still stored.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }

}
