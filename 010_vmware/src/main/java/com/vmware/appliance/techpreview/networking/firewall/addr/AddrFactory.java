package com.vmware.appliance.techpreview.networking.firewall.addr;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * <p>
 * The {@link AddrFactory} module factory defines all of the VMODL 2 services
 * under the module <em>com.vmware.appliance.techpreview.networking.firewall.addr</em>. It
 * serves to instantiate these services and keep the service-related code
 * modularized.
 * </p>
 */
public class AddrFactory {

    /**
     * Read on every inboundService call, so stubs created after updateStubConfiguration use the
     * new creator and configuration.
     */
    private StubCreator stubCreator;

    private StubConfiguration stubConfig;

    /**
     * This constructor will be used internally to instantiate the module
     * factory.
     */
    private AddrFactory() {

    }

    /**
     * Creates an instance of the {@link AddrFactory} factory.
     *
     * @param stubCreator
     *            the stub creator
     * @param stubConfig
     *            the initial stub configuration
     *
     * @return a {@link AddrFactory} instance
     */
    public static AddrFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The private constructor leaves both fields unset, so this is where they first get
        // values; null arguments are stored as given.
        AddrFactory instance = new AddrFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Create a {@link Inbound} instance to access the
     * {@link Inbound} service methods asynchronously.
     *
     * @return A {@link Inbound} instance.
     *
     */
    public Inbound inboundService() {
        // Asks the creator on every call; nothing is cached in this factory.
        return stubCreator.createStub(Inbound.class, stubConfig);
    }

    /**
     * Update the {@link #stubCreator} and {@link #stubConfig} with the provided ones.
     *
     * @param stubCreator StubCreator instance
     * @param stubConfig StubConfiguration instance
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Reference comparison: equal but distinct instances are still assigned. Either path
        // leaves the same values in the fields.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
