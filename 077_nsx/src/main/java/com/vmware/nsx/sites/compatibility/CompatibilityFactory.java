/*
 * Creates client stubs for the remote compatibility service from a StubCreator and
 * StubConfiguration kept as mutable state. getFactory is the only way to obtain an instance. Each
 * remoteService call asks the creator for a new Remote stub using the current pair.
 * updateStubConfiguration swaps that pair, which affects only stubs created after it.
 */
package com.vmware.nsx.sites.compatibility;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class CompatibilityFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private CompatibilityFactory() {
    }

    /**
     * Both arguments are stored as given, with no null check here.
     */
    public static CompatibilityFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        CompatibilityFactory instance = new CompatibilityFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }


    public Remote remoteService() {
        // The cast relies on the creator returning an object implementing Remote for Remote.class.
        return (Remote) stubCreator.createStub(Remote.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        // Stubs already returned by remoteService are not changed here; only later calls use the
        // new pair.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
