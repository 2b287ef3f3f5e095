package com.vmware.nsx.node.services.async_replicator;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * <p>
 * The <code>AsyncReplicatorFactory</code> module provides classes and
 * interfaces to query node level information.
 */
public class AsyncReplicatorFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private AsyncReplicatorFactory() {

    }

    /**
     * Stores both arguments exactly as passed, with no null check, so a null creator only fails
     * later, when statusService is called.
     */
    public static AsyncReplicatorFactory getFactory(
            StubCreator stubCreator, StubConfiguration stubConfig) {
        AsyncReplicatorFactory instance = new AsyncReplicatorFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }


    /**
     * Returns the stub for service
     * {@link com.vmware.nsx.node.services.async_replicator.Status} .
     *
     * @return The stub for the service.
     */
    public Status statusService() {
        // Creates a new stub on every call, using whatever creator and configuration the factory
        // holds at that moment.
        return (Status) stubCreator.createStub(Status.class, stubConfig);
    }

    /**
     * Stubs returned earlier keep their old configuration; only later statusService calls use the
     * new pair.
     */
    public void updateStubConfiguration(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
