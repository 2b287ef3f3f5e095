package com.vmware.nsx_policy.infra.ssp;

/**
 * This class is a factory for all the services under the package com.vmware.nsx_policy.infra.ssp
 */
public class SspFactory {

    private com.vmware.vapi.bindings.StubCreator stubCreator;
    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    /**
     * Default constructor that prevents the creation of a new factory object.
     */
    private SspFactory() {

    }

    /**
     * Method that will return the 'SspFactory' instance
     *
     * @param stubCreator Helper class that will be used to create stub
     * instances.
     * @param stubConfig Common configuration data that is used to create stubs.
     * @return The 'SspFactory' instance.
     */
    public static SspFactory
    getFactory(com.vmware.vapi.bindings.StubCreator stubCreator, com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // The fields are set after construction. A null stubCreator is not rejected here and fails
        // only when registrationService() dereferences it.
        SspFactory instance = new SspFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * This method will return the instance of the service.
     *
     * @return The instance of the 'Registration' service.
     */
    public com.vmware.nsx_policy.infra.ssp.Registration
    registrationService() {
        // Reads both fields at call time, so updateStubConfiguration changes the stubs created by
        // later calls to this method.
        return this.stubCreator.createStub(com.vmware.nsx_policy.infra.ssp.Registration.class, this.stubConfig);
    }

    /**
     * This method will update the stubCreator and stubConfig instances of this
     * class.
     *
     * @param stubCreator Helper class that will be used to create stub
     * instances.
     * @param stubConfig Common configuration data that is used to create stubs.
     */
    public void updateStubConfiguration(com.vmware.vapi.bindings.StubCreator stubCreator, com.vmware.vapi.bindings.StubConfiguration stubConfig) {

        // Compares by reference, not equals(). A distinct but equal config object is still stored.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
           // The stub creator and the stub configuration have not changed.
           return;
        }

        // Replaces both fields together; neither is checked for null.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;

    }

}
