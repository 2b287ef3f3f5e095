package com.vmware.vdcs.activation;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * The class representing the <tt>Activation</tt> vAPI package. It
 * facilitates the creation of all service class instances that are defined
 * in this package.
 */
public class ActivationFactory {
    /**
     * The stub factory used to create stubs.
     */
    private StubFactory stubFactory;

    /**
     * The stub configuration used to create stubs.
     */
    private StubConfiguration stubConfig;

    /**
     * Instances are created only through getFactory, so every factory is built by assigning both
     * stub fields.
     */
    private ActivationFactory() {
    }

    /**
     * Creates a {@link ActivationFactory} instance.
     *
     * @param stubFactory The {@link StubFactory} instance which could be used
     *                    to create new stubs
     * @param stubConfig Stub configuration
     *
     * @return A new {@link ActivationFactory} instance
     */
    public static ActivationFactory getFactory(final StubFactory stubFactory,
        final StubConfiguration stubConfig) {
        // No argument is checked here; a null stubFactory surfaces only later, as a
        // NullPointerException when a service accessor is called.
        final ActivationFactory _tmpFactory = new ActivationFactory();
        _tmpFactory.stubFactory = stubFactory;
        _tmpFactory.stubConfig = stubConfig;
        return _tmpFactory;
    }

    /**
     * Returns the {@link VdcsActivationService} service instance.
     *
     * @return A {@link VdcsActivationService} instance
     */
    public VdcsActivationService vdcsActivationServiceService() {
        // Each call asks the stub factory for a new stub with the current configuration; stubs
        // handed out earlier keep whatever factory and configuration they were built with.
        return this.stubFactory
            .createStub(VdcsActivationService.class, this.stubConfig);
    }

    /**
     * Method to update the stub factory and stub configuration used by
     * this class. This will change the factory and configuration information
     * for all the returned stubs after this call. Any existing stubs will
     * continue to use the older factory and configuration.
     *
     * @param newStubFactory new stub factory
     * @param newStubConfig new stub configuration
     */
    public void updateStubConfiguration(StubFactory newStubFactory,
        StubConfiguration newStubConfig) {
        // The comparison is by reference, so an equal but distinct configuration object still
        // replaces the stored one.
        if (this.stubFactory == newStubFactory && this.stubConfig == newStubConfig)
        {
            return;
        }
        // The two fields are assigned separately without synchronization, so a concurrent accessor
        // call may see the new factory with the old configuration.
        this.stubFactory = newStubFactory;
        this.stubConfig = newStubConfig;
    }
}
