package com.vmware.nsx.transport_nodes.network;

import com.vmware.nsx.transport_nodes.network.interfaces.InterfacesFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The factory implementation to create service instances.
 */
public class NetworkFactory {

    /**
     * Stub creator
     */
    private StubCreator stubCreator;

    /**
     * Stub configuration
     */
    private StubConfiguration stubConfig;

    /**
     * Private so that instances are made only through getFactory.
     */
    private NetworkFactory() {
    }

    /**
     * Creates a NetworkFactory object
     *
     * @param stubCreator
     *     The stub creator implementation that creates
     *     the Stubs for the creation of service instances
     * @param stubConfig
     *     Configuration for the stubs created
     * @return
     *     NetworkFactory object
     */
    public static NetworkFactory getFactory(
            StubCreator stubCreator,
            StubConfiguration stubConfig) {

        // Neither argument is checked for null; a null creator fails only when a service is
        // requested.
        NetworkFactory fact = new NetworkFactory();
        fact.stubCreator = stubCreator;
        fact.stubConfig = stubConfig;
        return fact;
    }

    /**
     * Creates a {@link com.vmware.nsx.transport_nodes.network.Interfaces}
     * instance.
     *
     * @return An instance of
     *     {@link com.vmware.nsx.transport_nodes.network.Interfaces}.
     */
    public Interfaces interfacesService() {
        // A new stub is created on each call; updates to the configuration affect only stubs
        // created afterwards.
        return this.stubCreator.createStub(Interfaces.class,
                this.stubConfig);
    }

    /**
     * Creates a {@link InterfacesFactory} instance.
     *
     * @return A newly created {@link InterfacesFactory} instance.
     */
    public InterfacesFactory interfaces() {
        // The child factory receives the current creator and configuration as they stand now and
        // is not updated by later changes here.
        return InterfacesFactory.getFactory(
            stubCreator, stubConfig);
    }

    /**
     * Updates the stub creator and configuration used by this factory
     *
     * @param stubCreator
     *     StubCreator that can be used to generate new stub instance/s
     * @param stubCfg
     *     StubConfiguration instance that can be used to configure the stub
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubCfg) {
        // Comparison is by reference, so an equal but distinct configuration still replaces the
        // stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubCfg) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubCfg;
    }
}
