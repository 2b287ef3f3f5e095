package com.vmware.esx.health.hosts.perspectives.initialization;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The {@code InitializationFactory} factory class provides the mechanism of
 * creating the class instances corresponding to all the supported services.
 */
public class InitializationFactory {

    /**
     * There is no null check. A null creator fails only when statusService is called.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory.
     */
    private InitializationFactory() {
    }

    /**
     * Returns the {@code InitializationFactory} instance.
     * <p>
     *      The {@link StubConfiguration}, specified in the {@code stubConfig}
     *      parameter, is passed to the corresponding service class instances.
     *      The same configuration will be passed to all of them. To set
     *          different configuration for different service classes,
     *          please, use the to specific factory methods.
     *      </p>
     *
     * @param stubCreator
     *     The Stub creator used to create dynamic Stub instances for services.
     * @param stubConfig
     *      The default configuration {@link StubConfiguration} used to create
     *      a Stub.
     * @return the {@code InitializationFactory} instance.
     * @see #updateStubConfiguration
     */
    public static InitializationFactory getFactory(
            StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // A fresh instance on every call. Updating one factory never affects another.
        InitializationFactory instance = new InitializationFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * {@code Status} class provides services to check if host is ready for
     * initialization.
     */
    public Status statusService() {
        // Creates a new stub on every call. Stubs already returned keep the configuration they
        // were made with and ignore later updateStubConfiguration calls.
        return (Status) stubCreator.createStub(Status.class, stubConfig);
    }

    /**
     * Updates the stub creator and stub configuration associated with the
     * services supported by the factory class.
     * <p>
     *      The specified {@code stubCreator} is going to be used to create the
     *      new service class instances during subsequent calls to the service
     *      factory methods. If a specific service class has been instantiated,
     *      the factory no longer maintains reference to it, so any
     *      modifications to this class won't work as expected. The specified
     *      {@code stubConfig} is also going to be passed to the
     *      corresponding service class instances.
     *      To set this at class level, the user needs to directly access the
     *          specific service
     *      class and set the property.
     *      </p>
     *
     * @param stubCreator
     *     The Stub creator used to create dynamic Stub instances for services.
     * @param stubConfig
     *      Used to create a Stub. It is passed to service instances created
     *      by
     *      the factory methods of this factory class.
     * @see #getFactory
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Reference comparison. The guard only skips assigning values this factory already holds.
        if ((this.stubCreator != stubCreator) || (this.stubConfig != stubConfig)) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
