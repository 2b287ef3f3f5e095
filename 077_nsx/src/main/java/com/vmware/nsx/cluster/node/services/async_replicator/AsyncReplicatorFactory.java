package com.vmware.nsx.cluster.node.services.async_replicator;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * This class is a root for this CLI package
 */
public class AsyncReplicatorFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory, which fills in both fields.
     */
    private AsyncReplicatorFactory() {
    }

    /**
     * Return CLI package object
     *
     * @param creator Stub creator to be used
     * @param config Stub configuration to be used
     * @return CLI package object
     */
    public static AsyncReplicatorFactory getFactory(StubCreator creator,
            StubConfiguration config) {
        AsyncReplicatorFactory f = new AsyncReplicatorFactory();
        f.stubCreator = creator;
        f.stubConfig = config;
        return f;
    }

    /**
     * Requests a new stub on each call with the current creator and configuration. No reference is
     * kept, so updates do not reach stubs already returned.
     */
    public Status statusService() {
        return (Status) stubCreator.createStub(Status.class, stubConfig);
    }

    /**
     * Update the underlying stub configuration and stub creator to be used across each stub
     *
     * @param creator Stub creator to be used
     * @param config Stub configuration to be used
     */
    public void updateStubConfiguration(StubCreator creator,
                                        StubConfiguration config) {
        // Reference comparison, not equals; equal but distinct objects still replace the stored
        // ones.
        if (this.stubCreator == creator && this.stubConfig == config) {
            return;
        }
        this.stubCreator = creator;
        this.stubConfig = config;
    }
}
