/*
 * Holds a stub creator and a stub configuration and uses them to produce client stubs for the
 * liagent status service. getFactory builds the instance. statusService asks the stored creator
 * for a stub on each call. updateStubConfiguration swaps both values, and only later statusService
 * calls see the new pair.
 */
package com.vmware.nsx.cluster.node.services.liagent;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class for creating the interface instances bound to specific runtime
 * configurations (stub factory, stub configuration).
 */
public class LiagentFactory {
    /**
     * Set only through getFactory or updateStubConfiguration; nothing here checks for null, so a
     * null creator fails only when statusService runs.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private LiagentFactory() {}

    /**
     * The constructor is private, so this is the only way to build a factory; each call returns a
     * separate instance.
     */
    public static LiagentFactory getFactory(StubCreator stubCreator,
                                            StubConfiguration stubConfig) {
        LiagentFactory instance = new LiagentFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Passes the stored configuration to createStub and casts the result to the liagent Status
     * type.
     */
    public com.vmware.nsx.cluster.node.services.liagent.Status statusService() {
        return (com.vmware.nsx.cluster.node.services.liagent.Status) this.stubCreator
                .createStub(
                com.vmware.nsx.cluster.node.services.liagent.Status.class,
                this.stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator,
                                        StubConfiguration stubConfig) {
        // Compares by reference, not equals, so an equal but distinct configuration object still
        // replaces the stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
