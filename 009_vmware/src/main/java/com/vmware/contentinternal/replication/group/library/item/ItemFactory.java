package com.vmware.contentinternal.replication.group.library.item;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * Hands out client stubs for the item services, all sharing one stub factory and one configuration
 * that can be swapped later.
 */
public class ItemFactory {

    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    private ItemFactory() {
    }

    /**
     * Factory method of ItemFactory
     */
    public static ItemFactory getFactory(StubFactory stubFactory,
                                         StubConfiguration stubConfig) {
        // Only this method sets the fields; the private constructor keeps callers from building a
        // factory with no stub factory or configuration.
        ItemFactory instance = new ItemFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Returns a new stub of the Status service, created by the stubFactory with the current stub configuration.
     *
     * @return (com.vmware.contentinternal.replication.group.library.item.Status) Status stub
     */
    public Status statusService() {
        // Each call makes a fresh stub, so stubs created before updateStubConfiguration keep the
        // old configuration.
        return (Status) this.stubFactory.createStub(Status.class, this.stubConfig);
    }

    /**
     * Update the stub configuration being used for all stubs created by this factory.
     *
     * @param stubFactory The new stubFactory for the factory.
     * @param stubConfig  The new stubConfiguration for the factory.
     */
    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // Compares by reference, not equals; the fields are only written when either object
        // differs.
        if ((this.stubFactory != stubFactory) || (this.stubConfig != stubConfig)) {
            this.stubFactory = stubFactory;
            this.stubConfig = stubConfig;
        }
    }
}
