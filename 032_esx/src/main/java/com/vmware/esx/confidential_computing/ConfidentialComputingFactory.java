package com.vmware.esx.confidential_computing;

import com.vmware.esx.confidential_computing.internal.InternalFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * A factory for Confidential Computing services.
 */
public class ConfidentialComputingFactory {

    /**
     * Stub creator.
     */
    private StubCreator stubCreator;

    /**
     * Stub configuration. The relevant parameters (in particular the 
     * execution context) should be customized when a call to a method through a 
     * stub obtained through this factory is needed.
     */
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory.
     */
    private ConfidentialComputingFactory() { }

    /**
     * Creates a {@link ConfidentialComputingFactory} instance.
     * @param stubCreator stub creator which will be used to create stubs for the services
     *   obtained through this factory.
     * @param stubConfig stub configuration which will be used as configuration for the
     *   stubs obtained through this factory.
     *   The relevant parameters (in particular the execution context) should be 
     *   customized when a call to a method through a stub obtained through this 
     *   factory is needed.
     * @return ConfidentialComputingFactory instance
     */
    public static ConfidentialComputingFactory getFactory(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // Neither argument is checked here; a null creator only fails later, when a stub is
        // requested.
        ConfidentialComputingFactory instance = new ConfidentialComputingFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Returns the Sgx stub
     * 
     * @return An instance of the Sgx stub
     */
    public Sgx sgxService() {
        // A new stub is created on each call from the current creator and configuration, so stubs
        // obtained before updateStubConfiguration keep their old settings.
        return stubCreator.createStub(Sgx.class, stubConfig);
    }

    /**
     * Returns a factory for package com.vmware.esx.confidential_computing.internal
     * 
     * @return An instance of the factory.
     */
    public InternalFactory internal() {
        // The child factory gets the current creator and configuration; a later update of this
        // factory does not reach a child factory already returned.
        return InternalFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Updates the stub creator and stub configuration used by this factory.
     * 
     * @param stubCreator The new stub creator.
     * @param stubConfig The new stub configuration.
     */
    public void updateStubConfiguration(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // Identity comparison: the fields are left as they are only when both arguments are the
        // very same objects already held.
        if (this.stubCreator == stubCreator
                && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
