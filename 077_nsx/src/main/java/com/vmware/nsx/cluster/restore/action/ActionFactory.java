package com.vmware.nsx.cluster.restore.action;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Hands out stubs for the restore action services; every stub it creates uses the creator and
 * configuration it holds at that moment.
 */
public class ActionFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private ActionFactory() {
    }

    public static ActionFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        ActionFactory instance = new ActionFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public RetryWithUpdatedConfig retryWithUpdatedConfigService() {
        return (RetryWithUpdatedConfig) stubCreator.createStub(RetryWithUpdatedConfig.class, stubConfig);
    }

    /**
     * Replaces the stub creator and configuration used for the stubs created afterwards.
     * 
     * @param stubCreator The stub creator used for creating the stubs
     * @param stubConfig The configuration used by the stub
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compared by reference, so an equal but distinct configuration object still replaces the
        // stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        } else {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
