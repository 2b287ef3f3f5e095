package com.vmware.cis.license.subscription;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * The factory class for the services defined in this package. An instance of this class can be obtained
 * by calling {@link #getFactory}
*/
public class SubscriptionFactory {
    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    /**
     * Instances come only from getFactory, which sets both fields before returning.
     */
    private SubscriptionFactory() {
        // Private constructor to force the users to create an instance using the
        // factory method
    }

    /**
     * Factory method to create the <code>SubscriptionFactory</code> instance.
     *
     * @param stubFactory stub factory to be used to create the stubs associated
     *         with this service factory.
     * @param stubConfig stub configuration to be used to create the stubs associated
     *         with this service factory.
     */
    public static SubscriptionFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfig) {
        // Neither argument is checked here. A null stub factory fails only when one of the service
        // methods below is called.
        SubscriptionFactory serviceFactory = new SubscriptionFactory();
        serviceFactory.stubFactory = stubFactory;
        serviceFactory.stubConfig = stubConfig;
        return serviceFactory;
    }

    /**
     * Returns the stub for the service
     * <code>com.vmware.cis.license.subscription.assignment</code>.
     *
     * @return The stub for the service.
     */
    public Assignment assignmentService () {
        // Reads stubFactory and stubConfig at call time, so stubs handed out earlier are not
        // changed by updateStubConfiguration.
        return (Assignment)
            stubFactory.createStub(
                   Assignment.class,
                   stubConfig);

    }

    /**
     * Returns the stub for the service
     * <code>com.vmware.cis.license.subscription.usage</code>.
     *
     * @return The stub for the service.
     */
    public Usage usageService () {
        return (Usage)
            stubFactory.createStub(
                   Usage.class,
                   stubConfig);

    }
    /**
     * Update the stub factory and stub configuration for the services defined under this service factory.
     *
     * @param stubFactory stub factory to be used to create the stubs associated
     *         with this service factory.
     * @param stubConfig stub configuration to be used to create the stubs associated
     *         with this service factory.
     */
    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // The comparison is by reference, not equals. An equal but distinct object still replaces
        // the stored one.
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) {
            return;
        }
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }

}
