package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.actions;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Hands out service stubs built from one creator and config pair. Both can be swapped later
 * through updateStubConfiguration.
 */
public class ActionsFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory.
     */
    private ActionsFactory() {
    }

    /**
     * Get an instance of the factory
     *
     */
    public static ActionsFactory getFactory(
            StubCreator stubCreator, StubConfiguration stubConfig) {
        ActionsFactory instance = new ActionsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Get FailoverService instance
     *
     */
    public Failover failoverService() {
        // Reads the fields at call time, so a stub created after updateStubConfiguration uses the
        // new pair.
        return this.stubCreator.createStub(
                Failover.class, this.stubConfig);
    }

    /**
     * Configure stub creator
     *
     * @param stubCreator  new stub creator to use
     * @param stubConfig  new stub config to use
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares references, not equals, so only the very same pair counts as a no-op.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
