package com.vmware.nsx.node.services.auth;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * <p>
 * The <code>AuthFactory</code> module provides classes and
 * interfaces to query node level information.
 */
public class AuthFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private AuthFactory() {

    }

    /**
     * Keeps both arguments as passed and does not check them for null, so a null creator only
     * fails once statusService is called.
     */
    public static AuthFactory getFactory(
            StubCreator stubCreator, StubConfiguration stubConfig) {
        AuthFactory instance = new AuthFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }


    /**
     * Returns the stub for service
     * {@link com.vmware.nsx.node.services.auth.Status} .
     *
     * @return The stub for the service.
     */
    public Status statusService() {
        // Makes a new stub on each call from the creator and configuration held right now.
        return (Status) stubCreator.createStub(Status.class, stubConfig);
    }

    /**
     * Already returned stubs are not updated; only stubs made by later statusService calls see the
     * new pair.
     */
    public void updateStubConfiguration(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
