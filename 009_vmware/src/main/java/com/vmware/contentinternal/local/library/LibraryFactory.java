package com.vmware.contentinternal.local.library;

/**
 * A factory class to create various client interface instances associated with this package
 */
public class LibraryFactory {
    private com.vmware.vapi.bindings.StubFactory stubFactory;
    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    private LibraryFactory() {
    }

    /**
     * Returns a LibraryFactory instance
     *
     * @param stubFactory The stub factory to create interface instances
     * @param stubConfig  The stub configuration to be used to create interface instances
     * @return A LibraryFactory for the given stub factory and config
     */
    public static LibraryFactory getFactory(com.vmware.vapi.bindings.StubFactory stubFactory, com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        LibraryFactory libraryFactory = new LibraryFactory();
        libraryFactory.stubFactory = stubFactory;
        libraryFactory.stubConfig = stubConfig;
        return libraryFactory;
    }

    /**
     * This method creates an instance of Item client interface
     *
     * @return The Item instance associated with stub factory and config provided to this LibraryFactory
     */
    public com.vmware.contentinternal.local.library.Item itemService() {
        // Each call asks the stub factory for a new stub with the current configuration; nothing
        // is cached here.
        return (com.vmware.contentinternal.local.library.Item) stubFactory.createStub(com.vmware.contentinternal.local.library.Item.class, stubConfig);

    }

    /**
     * The method is used to update the stub factory and/or stub configuration.
     *
     * @param stubFactory The stub factory to create interface instances
     * @param stubConfig  The stub configuration to be used to create interface instances
     */
    public void updateStubConfiguration(com.vmware.vapi.bindings.StubFactory stubFactory, com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Both references are replaced together only when either one differs by identity. Stubs
        // already created keep the old settings, and only later itemService calls see the new
        // ones.
        if (this.stubFactory != stubFactory || this.stubConfig != stubConfig) {
            this.stubFactory = stubFactory;
            this.stubConfig = stubConfig;
        }
    }

}
