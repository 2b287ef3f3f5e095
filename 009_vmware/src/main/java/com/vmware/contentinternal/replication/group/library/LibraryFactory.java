package com.vmware.contentinternal.replication.group.library;

import com.vmware.contentinternal.replication.group.library.item.ItemFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * 
 * Factory for the library replication services: Item, Status and the item sub-package.
 * 
 */
public class LibraryFactory {

    /**
     * Replaced only by updateStubConfiguration. Stubs already returned keep the pair they were
     * created with.
     */
    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    /**
     * Private constructor
     */
    private LibraryFactory() {
    }

    /**
     * Creates a factory instance.
     * @param stubFactory The stub factory
     * @param stubConfig The stub config
     * @return LibraryFactory instance.
     */
    public static LibraryFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfig) {
        LibraryFactory instance = new LibraryFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public Item itemService() {
        // Creates a new stub on every call, and nothing is cached.
        return (Item) stubFactory.createStub(Item.class, stubConfig);
    }

    public Status statusService() {
        return (Status) stubFactory.createStub(Status.class, stubConfig);
    }

    /**
     * Returns the factory for the item sub-package.
     */
    public ItemFactory item() {
        // Builds a new ItemFactory on each call from the current pair.
        return ItemFactory.getFactory(stubFactory, stubConfig);
    }

    /**
     * Updates the stub factory and configuration.
     * @param stubFactory The stub factory
     * @param stubConfig The stub config
     */
    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // Compares references, not equals, so an equal but distinct configuration still replaces
        // the stored one.
        if ((this.stubFactory == stubFactory) && (this.stubConfig == stubConfig)) {
            return;
        } else {
            this.stubFactory = stubFactory;
            this.stubConfig = stubConfig;
        }
    }
}
