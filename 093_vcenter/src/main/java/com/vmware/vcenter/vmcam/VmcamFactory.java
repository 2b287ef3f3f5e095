package com.vmware.vcenter.vmcam;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * Stub Factory class for this package.
 */
public class VmcamFactory {
    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    /**
     * The constructor is private so instances are created only through getFactory, which sets both
     * fields.
     */
    private VmcamFactory() {
    }

    /**
     * Returns the factory instance for this package.
     *
     * @param stubFactory StubFactory to be used to create stub instances.
     * @param stubConfig StubConfiguration instance to be used during stub creation.
     */
    public static VmcamFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfig) {
        VmcamFactory factory = new VmcamFactory();
        factory.stubFactory = stubFactory;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Returns the stub for Domain instance.
     */
    public Domain domainService() {
        // Each call creates a new stub from the current factory and config, so changes made by
        // updateStubConfiguration affect only stubs created afterwards.
        return (Domain) this.stubFactory.createStub(Domain.class, this.stubConfig);
    }

    /**
     * Update the stub factory and the configuration.
     *
     * @param stubFactory the new stub factory.
     * @param stubConfig the new stub config.
     */
    public void updateStubConfiguration(StubFactory stubFactory,
            StubConfiguration stubConfig) {
        // The check compares references, not equals, and so replaces the fields only when a
        // different object is supplied.
        if ((this.stubFactory != stubFactory) || (this.stubConfig != stubConfig)) {
            this.stubFactory = stubFactory;
            this.stubConfig = stubConfig;
            // No sub-packages for this package. Nothing to update.
        }
    }
}
