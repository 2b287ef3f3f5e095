package com.vmware.contentinternal.library.item;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * A factory class to access the services in the package.
 */
public class ItemFactory {

    /**
     * The factory keeps the references it is given and replaces them only through
     * updateStubConfiguration.
     */
    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    /**
     * Hide the default constructor. The factory method has to be used to
     * instantiate this class.
     */
    private ItemFactory() {
    }

    /**
     * Neither argument is checked here. A null stub factory only fails later, in metadataService.
     */
    public static ItemFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfig) {
        ItemFactory factory = new ItemFactory();
        factory.stubFactory = stubFactory;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * A stub is requested from the factory on every call. This class does not cache it.
     */
    public com.vmware.contentinternal.library.item.Metadata metadataService() {
        return (com.vmware.contentinternal.library.item.Metadata)
                this.stubFactory.createStub(
                        com.vmware.contentinternal.library.item.Metadata.class, this.stubConfig);
    }

    /*
     * Sets the StubConfiguration on this factory.
     */
    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // The comparison is by identity, so an equal but distinct configuration still replaces the
        // stored one.
        if (this.stubFactory != stubFactory || this.stubConfig != stubConfig) {
            this.stubFactory   = stubFactory;
            this.stubConfig    = stubConfig;
        }
    }
}
