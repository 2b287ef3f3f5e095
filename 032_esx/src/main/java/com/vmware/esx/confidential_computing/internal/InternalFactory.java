package com.vmware.esx.confidential_computing.internal;

/**
 * This InternalFactory facilitates the lazy instantiation of the bindings
 * related to this package.
 *
 * <p>
 * The <tt>InternalFactory</tt> can be used to get a hold of all the entry points
 * into the internal functionalities - which in this case are all the services
 * defined under this package.
 *
 */
public class InternalFactory {

    /**
     * Both fields are read on every tdxService call, so a later updateStubConfiguration affects
     * only stubs created after it; stubs already handed out keep the values they were built with.
     */
    private com.vmware.vapi.bindings.StubCreator stubCreator;
    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    /**
     * Private so that getFactory is the only way to obtain an instance.
     */
    private InternalFactory() {
    }

    /**
     * Creates a <tt>InternalFactory</tt> with the <tt>stubCreator</tt> and
     * <tt>stubConfig</tt> provided.
     *
     * @param stubCreator The stub creator used to generate the bindings for all
     *                    the services under this package.
     * @param stubConfig  the stub configuration used for all the services under
     *                    this package.
     * @return a reference to the {@link InternalFactory}
     */
    public static InternalFactory getFactory(com.vmware.vapi.bindings.StubCreator stubCreator,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // No null check is made here; a null stubCreator only fails later, with a
        // NullPointerException, when tdxService is called.
        InternalFactory factory = new InternalFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Returns a new instance of the bindings for the Tdx service. By
     * default the Tdx service is initialized with the same
     * stubCreator and stubConfig provided during the creation of the root
     * {@link InternalFactory}.
     *
     * @return the bindings stub for the Tdx service.
     */
    public com.vmware.esx.confidential_computing.internal.Tdx tdxService() {
        // A new stub is created on every call, with no caching, using whatever creator and
        // configuration the factory holds at that moment.
        com.vmware.esx.confidential_computing.internal.Tdx iface =
            stubCreator.createStub(
                    com.vmware.esx.confidential_computing.internal.Tdx.class,
                    stubConfig);

        return iface;
    }

    /**
     * Update latest stubCreator and stubConfig to
     * {@link InternalFactory}.
     * @param stubFactory The stub factory used for all the services under
     *                    this package.
     * @param stubConfig The stub configuration used for all the services under
     *                     this package.
     */
    public void updateStubConfiguration(com.vmware.vapi.bindings.StubCreator stubFactory,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // The check compares references, not equals, so an equal but distinct configuration object
        // still replaces the stored one.
        if (this.stubCreator == stubFactory && this.stubConfig == stubConfig) {
            return;
        }

        this.stubCreator = stubFactory;
        this.stubConfig = stubConfig;
    }
}
