package com.vmware.nsx_policy.infra.security.gateway_policies.drafts.publish;

/**
 * Interface file. Provide APIs to publish a Gateway Policy definition
 *
 * <p>This class is a Factory for the services in this package.
 */
public class PublishFactory {

    /**
     * Both stay null until getFactory sets them; the service methods use them without a check.
     */
    private com.vmware.vapi.bindings.StubCreator stubCreator;
    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    // Private constructor
    private PublishFactory() {
    }

    /**
     * Creates a new factory object instance
     *
     * @param stubCreator    StubCreator instance used to create the service stubs
     * @param stubConfig     StubConfig instance used to configure the service stubs
     * @return a freshly-instantiated PublishFactory with the provided {@link com.vmware.vapi.bindings.StubCreator}
     * and {@link com.vmware.vapi.bindings.StubConfiguration}
     */
    public static PublishFactory getFactory(
            com.vmware.vapi.bindings.StubCreator stubCreator,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Every call returns a new factory, so instances never share these fields.
        PublishFactory instance = new PublishFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * @return instance of an implementation class for the Service
     */
    public Cancel cancelService() {
        // The cast succeeds only if stubCreator returns a Cancel implementation for Cancel.class;
        // otherwise a ClassCastException is thrown here.
        return (Cancel) stubCreator.createStub(Cancel.class, stubConfig);
    }

    /**
     * @return instance of an implementation class for the Service
     */
    public Status statusService() {
        return (Status) stubCreator.createStub(Status.class, stubConfig);
    }

    /**
     * Replaces the stub creator and stub configuration used for services
     * created afterwards.
     *
     * @param stubCreator    StubCreator instance used to create the service stubs
     * @param stubConfig     StubConfig instance used to configure the service stubs
     */
    public void updateStubConfiguration(
            com.vmware.vapi.bindings.StubCreator stubCreator,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Do nothing if both are unchanged
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            // References are compared by identity, so equal but distinct objects still replace the
            // fields.
            return;
        }
        // Only services created after this point use the new values; stubs handed out earlier are
        // not changed by this method.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
