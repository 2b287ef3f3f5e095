package com.vmware.esx.settings.hosts.internal;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The factory class providing methods to get instances of services
 */
public class InternalFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Instances are made only through getFactory, which sets both fields.
     */
    private InternalFactory() {
    }

    /**
     * Returns the factory instance
     *
     * @param stubCreator The stub creator
     * @param stubConfig The stub configuration. Used as a prototype for the
     *                   service stub configuration
     * @return The factory instance
     */
    public static InternalFactory getFactory(
            StubCreator stubCreator,
            StubConfiguration stubConfig) {
        InternalFactory instance = new InternalFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Creates an instance of the desired-state service
     *
     * @return The service instance
     */
    public DesiredState desiredStateService() {
        // Each call creates a new stub from the creator and configuration held at that moment.
        return stubCreator.createStub(
                DesiredState.class,
                stubConfig);
    }

    /**
     * Updates the stub configuration.
     *
     * @param stubCreator The stub creator
     * @param stubConfig The stub configuration, used as the stub configuration
     *                   prototype when creating objects with this factory
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // References are compared by identity, not equals; after a change, later
        // desiredStateService calls use the new creator and configuration.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
