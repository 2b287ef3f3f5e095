/*
 * Holds a stub creator and a stub configuration and uses them to create session manager stubs on
 * demand. Instances come only from getFactory, and the pair can be replaced later.
 */
package com.vmware.cis.tagging.sessions;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class SessionsFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private SessionsFactory(){
    }

    public static SessionsFactory getFactory(StubCreator stubCreator,
          StubConfiguration stubConfig) {
        SessionsFactory instance = new SessionsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public SessionManager sessionManagerService() {
        // Creates a new stub with the current pair on every call; the cast relies on the creator
        // returning a SessionManager.
        return (SessionManager) stubCreator.createStub(SessionManager.class, stubConfig);
    }

    /**
     * Update the stub creator and StubConfiguration used by this factory for new stubs.
     */
    public void updateStubConfiguration(StubCreator stubCreator,
                                        StubConfiguration stubConfig) {
        // Compares by reference, so an equal but distinct configuration object still replaces the
        // stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
