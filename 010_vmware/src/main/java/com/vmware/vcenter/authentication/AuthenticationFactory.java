package com.vmware.vcenter.authentication;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Stub factory for the services in the vcenter.authentication package.
 */
public class AuthenticationFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private AuthenticationFactory() {
    }

    /**
     * Creates object instance for the package
     */
    public static AuthenticationFactory getFactory(
        StubCreator stubCreator, StubConfiguration stubConfig) {
        AuthenticationFactory factory = new AuthenticationFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Returns the stub for
     * {@link com.vmware.vcenter.authentication.Token}.
     */
    public Token tokenService() {
        // Each call asks the creator for a fresh stub built from the current fields. If getFactory
        // was given a null creator, the NullPointerException appears here rather than at
        // construction.
        return (Token) stubCreator.createStub(Token.class, stubConfig);
    }

    /**
     * Updates stub configuration to be used by services in the package.
     * Nothing changes when both the creator and the configuration are the
     * same instances as before.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // This is an identity check, not equals(): an equal but distinct configuration still
        // replaces the stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
