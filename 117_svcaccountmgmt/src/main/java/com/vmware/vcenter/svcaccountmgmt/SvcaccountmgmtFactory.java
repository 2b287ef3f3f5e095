package com.vmware.vcenter.svcaccountmgmt;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * Factory for the stubs of the services under
 * com.vmware.vcenter.svcaccountmgmt.
 */
public class SvcaccountmgmtFactory {
    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    /**
     * Private so instances are obtained only through getFactory.
     */
    private SvcaccountmgmtFactory() {
    }

    /**
     * @param stubFactory stub factory used to create stubs.
     * @param stubConfiguration stub configuration.
     * @return {@link SvcaccountmgmtFactory} instance.
     */
    public static SvcaccountmgmtFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfiguration) {
        // Neither argument is checked here; a null factory fails only when a stub is requested.
        SvcaccountmgmtFactory factory = new SvcaccountmgmtFactory();
        factory.stubFactory = stubFactory;
        factory.stubConfig = stubConfiguration;
        return factory;
    }

    /**
     * Returns a stub of service com.vmware.vcenter.svcaccountmgmt.password.
     * 
     * @return stub of service com.vmware.vcenter.svcaccountmgmt.password.
     */  
    public Password passwordService() { 
        // Each call creates a new stub from the current factory and configuration.
        return (Password) stubFactory.createStub(Password.class, stubConfig);
    }

    /**
     * Returns a stub of service com.vmware.vcenter.svcaccountmgmt.service_account.
     * 
     * @return stub of service com.vmware.vcenter.svcaccountmgmt.service_account.
     */  
    public ServiceAccount serviceAccountService() { 
        return (ServiceAccount) stubFactory.createStub(ServiceAccount.class, stubConfig);
    }

    /**
     * Updates the stub factory and stub configuration used for new stubs
     * created by this factory.
     *
     * @param stubFactory stub factory that should be used to create new stubs.
     * @param stubConfiguration stub configuration that should associated with
     *   new stubs.
     */
    public void updateStubConfiguration(
            StubFactory stubFactory, StubConfiguration stubConfiguration) {
        // References are compared by identity; existing stubs keep their old configuration and
        // only stubs created afterward use the new one.
        if (this.stubFactory != stubFactory || this.stubConfig != stubConfiguration) {
            this.stubFactory = stubFactory;
            this.stubConfig = stubConfiguration;
        }
    }
}
