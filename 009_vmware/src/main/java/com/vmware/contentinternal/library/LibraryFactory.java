/*
 * Hands out client stubs for the library services, each built from the stub factory and
 * configuration held by this instance. getFactory is the only way to create one, and item() passes
 * the same pair down to a new item factory.
 */
package com.vmware.contentinternal.library;

import com.vmware.contentinternal.library.item.ItemFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * Factory for the library services.
 */
public class LibraryFactory {
    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    /**
     * Private, so getFactory must set both fields before use.
     */
    private LibraryFactory() {}

    public static LibraryFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfig) {
        LibraryFactory _factory = new LibraryFactory();
        _factory.stubFactory = stubFactory;
        _factory.stubConfig = stubConfig;
        return _factory;
    }

    /**
     * Each call asks the factory for a new stub.
     */
    public Metadata metadataService() {
        return stubFactory.createStub(Metadata.class, stubConfig);
    }

    public SubscribedItems subscribedItemsService() {
        return stubFactory.createStub(SubscribedItems.class, stubConfig);
    }

    public ItemFactory item() {
        return ItemFactory.getFactory(stubFactory, stubConfig);
    }

    /**
     * Only calls made after this one use the new factory and configuration.
     */
    public void updateStubConfiguration(StubFactory factory, StubConfiguration config) {
        if (this.stubFactory == factory && this.stubConfig == config) {
            return;
        }
        this.stubFactory = factory;
        this.stubConfig = config;
    }
}
