package com.vmware.nsx_global_policy.global_infra.identity_firewall_stores.action;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * <p>Service Factory.</p> Factory class for accessing the services of this package.
 * Example: 
 *    ActionFactory factory = ActionFactory.getFactory(stubCreator, stubConfig);
 *    DeltaSync serviceObj = factory.deltaSyncService();
 */
public class  ActionFactory {

    
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory, which always sets both fields before
     * returning.
     */
    private ActionFactory() {
    }

    /**
     * Returns ActionFactory instance.
     *
     * @param stubCreator StubCreator instance to create service stubs
     * @param stubConfig  the stub configuration passed to the created stubs
     */
    public static ActionFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        ActionFactory instance = new ActionFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Stubs are built from the creator and configuration held at call time. A later
     * updateStubConfiguration reaches only stubs created after it, because earlier stubs already
     * hold the old references.
     */
    public DeltaSync deltaSyncService() {
        return stubCreator.createStub(DeltaSync.class, stubConfig);
    }

    public FullSync fullSyncService() {
        return stubCreator.createStub(FullSync.class, stubConfig);
    }

    public StopSync stopSyncService() {
        return stubCreator.createStub(StopSync.class, stubConfig);
    }

    /**
     * Update the stub creator and the stub configurations.
     *
     * @param stubCreator StubCreator instance to create service stubs
     * @param stubConfig  the stub configuration passed to the created stubs
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by identity (==), not equals. A distinct but equal object still replaces the
        // stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig)  {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
