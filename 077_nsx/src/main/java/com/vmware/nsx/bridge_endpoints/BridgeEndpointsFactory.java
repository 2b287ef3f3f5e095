/*
 * Hands out client stubs for the bridge endpoint statistics and status services. Each stub is
 * built from the current stub creator and configuration pair. Instances come only from getFactory,
 * which stores that pair. updateStubConfiguration swaps the pair in place, so the new values apply
 * to stubs created after the swap.
 */
package com.vmware.nsx.bridge_endpoints;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class BridgeEndpointsFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private, so getFactory is the only way to obtain a factory.
     */
    private BridgeEndpointsFactory() {}

    public static BridgeEndpointsFactory getFactory(final StubCreator stubCreator,
            final StubConfiguration stubConfig) {
        final BridgeEndpointsFactory instance = new BridgeEndpointsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public Statistics statisticsService() {
        return (Statistics)
                this.stubCreator.createStub(Statistics.class, this.stubConfig);
    }

    public Status statusService() {
        return (Status)
                this.stubCreator.createStub(Status.class, this.stubConfig);
    }

    public void updateStubConfiguration(final StubCreator stubCreator,
            final StubConfiguration stubConfig) {
        // Checks reference identity, not equals.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }

        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
