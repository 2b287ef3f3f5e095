package com.vmware.vcenter.vmwportal;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

public class VmwportalFactory {

    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances can be created only through getFactory.
     */
    private VmwportalFactory() {
    }

    /**
     * Creates a factory instance
     * with {@link StubFactory Stub factory}, and {@link StubConfiguration stub configuration}.
     * 
     * @param stubFactory Stub factory used to create the service stubs.
     * @param stubConfig Stub configuration passed to each created stub.
     */
    public static VmwportalFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfig) {
        VmwportalFactory instance = new VmwportalFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }


    /**
     * Returns the accessor instance for Accounts module
     */
    public Accounts accountsService() {
        // Each call builds a new stub from the current factory and configuration, so callers
        // should reuse the result rather than call this repeatedly.
        return stubFactory.createStub(Accounts.class, stubConfig);
    }

    /**
     * Returns the accessor instance for Authentication module
     */
    public Authentication authenticationService() {
        return stubFactory.createStub(Authentication.class, stubConfig);
    }

    /**
     * Updates the stub configuration that will be used when creating new stub objects.
     * 
     * @param stubFactory Factory to be used for creating the stub instances
     * @param stubConfig {@link StubConfiguration configuration object} for the stubs.
     */
    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // When both values are the same instances already held, nothing changes. Stubs created
        // earlier keep their old configuration either way.
        if ((this.stubFactory == stubFactory) && (this.stubConfig == stubConfig)) {
            return;
        }
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }

}
