package com.vmware.nsx_policy.infra.tier_0s.static_routes.bfd_peers;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Hands out Troubleshoot stubs built from whichever stub creator and configuration it holds at the
 * time of the call.
 */
public class BfdPeersFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private BfdPeersFactory() {
        // Default constructor
    }

    /**
     * This is the only way to get an instance, because the constructor is private.
     */
    public static BfdPeersFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        BfdPeersFactory instance = new BfdPeersFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Each call goes back to the stub creator with the current configuration.
     */
    public Troubleshoot troubleshootService() {
        return stubCreator.createStub(Troubleshoot.class, stubConfig);
    }

    /**
     * Updates the stub configuration
     *
     * @param stubCreator The StubCreator
     * @param stubConfig  The StubConfiguration
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Short-circuit if args didn't actually change
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            // The check compares references, so an equal but distinct configuration object still
            // replaces the stored fields.
            return;
        }

        // Update stub creator and configuration.
        // Calling client needs to then fetch stubs from the factory.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
