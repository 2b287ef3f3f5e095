package com.vmware.nsx.transport_nodes.network.interfaces;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The services of InterfacesFactory each provide access to a subgroup of related services of NSX API.
 */
public class InterfacesFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Creates an instance of the subgroup of services.
     */
    private InterfacesFactory() {
    }

    /**
     * @param stubCreator The stub creator to be used.
     * @param stubConfig The stub configuration to be used.
     */
    public static InterfacesFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Built through the private constructor so the only way to get an instance is with both
        // fields set, even if either is null.
        InterfacesFactory instance = new InterfacesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Getter for statsService instance.
     *
     * @return Initialized instance of statsService.
     */
    public Stats statsService() {
        // Reads both fields at call time, so a stub requested after updateStubConfiguration uses
        // the new creator and configuration.
        return stubCreator.createStub(Stats.class, stubConfig);
    }

    /**
     * Update the stub configuration for all the services.
     * @param stubCreator Stub creator
     * @param stubConfig New stub configuration.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares references, not equals; only when both are the same objects does the call
        // change nothing.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
