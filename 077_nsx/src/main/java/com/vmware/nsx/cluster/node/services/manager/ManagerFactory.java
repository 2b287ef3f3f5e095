/*
 * Holds a stub creator and a stub configuration and uses them to produce client stubs for the
 * manager status service. getFactory creates the instance. statusService requests a stub from the
 * stored creator on every call. updateStubConfiguration replaces both values, so only later
 * statusService calls use the new ones.
 */
package com.vmware.nsx.cluster.node.services.manager;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class for creating the interface instances bound to specific runtime
 * configurations (stub factory, stub configuration).
 */
public class ManagerFactory {
    /**
     * Assigned only in getFactory and updateStubConfiguration, with no null check; a null creator
     * surfaces only when statusService is called.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private ManagerFactory() {}

    /**
     * Because the constructor is private, this is the sole way to obtain a factory, and every call
     * yields its own instance.
     */
    public static ManagerFactory getFactory(StubCreator stubCreator,
                                            StubConfiguration stubConfig) {
        ManagerFactory instance = new ManagerFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Hands the current configuration to createStub and casts the result to the manager Status
     * interface.
     */
    public com.vmware.nsx.cluster.node.services.manager.Status statusService() {
        return (com.vmware.nsx.cluster.node.services.manager.Status) this.stubCreator
                .createStub(
                com.vmware.nsx.cluster.node.services.manager.Status.class,
                this.stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator,
                                        StubConfiguration stubConfig) {
        // Reference comparison: a distinct configuration object with the same contents still
        // overwrites the stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
