package com.vmware.nsx_policy.licenses.action.async_query;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Provides access to action methods on resources
 */
public class AsyncQueryFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory, with both fields set.
     */
    private AsyncQueryFactory() {}

    /**
     * Returns an instance of AsyncQueryFactory
     *
     * @param stubCreator target stubs creator
     * @param stubConfig configuration of a target stub
     * @return created instance
     */
    public static AsyncQueryFactory getFactory (
            StubCreator stubCreator,
            StubConfiguration stubConfig) {
        AsyncQueryFactory af = new AsyncQueryFactory();
        af.stubCreator = stubCreator;
        af.stubConfig = stubConfig;
        return af;
    }

    /**
     * @return service instance
     */
    public Status statusService() {
        // Creates a new Status stub on every call from the creator and configuration held at that
        // moment.
        return (Status) this.stubCreator.createStub(
                    Status.class, this.stubConfig);
    }

    /**
     * Sets new values to the stub configuration of this factory
     *
     * @param stubCreator target stubs creator
     * @param stubConfig new configuration of a target stub
     */
    public void updateStubConfiguration(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // Compares references: the same pair of objects leaves the factory unchanged. Stubs
        // already created keep their old configuration.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
