package com.vmware.ses.model;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * Holds only the stub factory and configuration it was given; it neither builds nor caches stubs
 * in the code shown here.
 */
public class ModelFactory {

    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    /**
     * Private constructor, to ensure that clients will use the static getFactory() method
     */
    private ModelFactory() {
    }

    /**
     * Get correct implementation for a ModelFactory that generates model invocation stubs using the
     * specified stub factory.
     *
     * @param stubFactory The stub factory, used to generate the model instances stubs.
     * @param stubConfig  The stub configuration to use for the generated stubs.
     * @return ModelFactory implementation matching the specified stub factory.
     */
    public static ModelFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfig) {
        // Each call returns a new instance, so two factories built from the same arguments never
        // share updates made through updateStubConfiguration.
        ModelFactory factory = new ModelFactory();
        factory.stubFactory = stubFactory;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Update the StubFactory and StubConfig accordingly.
     *
     * @param sFactory New stub factory
     * @param sConfig  New stub configuration
     */
    public void updateStubConfiguration(StubFactory sFactory, StubConfiguration sConfig) {
        // Fields are replaced only when either reference differs by identity, so passing the same
        // instances again leaves the state untouched.
        if (stubFactory != sFactory || stubConfig != sConfig) {
            stubFactory = sFactory;
            stubConfig = sConfig;
        }
    }
}
