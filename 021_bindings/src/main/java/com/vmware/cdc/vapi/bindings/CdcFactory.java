package com.vmware.cdc.vapi.bindings;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * A factory class for creating instances of the services defined in package
 * com.vmware.cdc.
 */
public class CdcFactory {

    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    /**
     * Constructor to set stubConfig and stubFactory to null.
     */
    private CdcFactory() {
    }

    /**
     * Set the stub factory to be used to create the service stubs.
     *
     * @param stubFactory Optional stub factory in case stubs needs to be created
     *       using a stub factory
     * @param stubConfig  Optional common stub configuration to be used when
     *       creating stubs.
     * @return A factory for services in package com.vmware.cdc
     */
    public static CdcFactory getFactory(StubFactory stubFactory,
            StubConfiguration stubConfig) {
        CdcFactory factory = new CdcFactory();
        factory.stubFactory = stubFactory;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Each call asks the stub factory for a new stub built from the current factory and
     * configuration, so a later updateStubConfiguration affects only stubs made after it.
     */
    public ChangeLog changeLogService() {
        return (ChangeLog) stubFactory.createStub(ChangeLog.class,
                                                  stubConfig);
    }

    public void updateStubConfiguration(StubFactory stubFactory,
            StubConfiguration stubConfig) {
        // When both arguments are the same references already held, nothing changes; the check
        // compares identity, not equals.
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) {
            return;
        }
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }
}
