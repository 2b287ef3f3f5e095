/*
 * Holds a StubCreator and a StubConfiguration and uses them to create session service stubs. The
 * private constructor leaves getFactory as the way to obtain one, and updateStubConfiguration
 * replaces both values for stubs created afterwards.
 */
package com.vmware.nsx_policy.api.session;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class representing com.vmware.nsx_policy.api.session
 */
public class SessionFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private SessionFactory() {
    }

    public static SessionFactory getFactory(StubCreator stubCreator,
                                            StubConfiguration stubConfig) {
        SessionFactory instance = new SessionFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Returns Destroy stub
     */
    public Destroy destroyService() {
        // A new stub is requested on each call, using whatever creator and configuration the
        // factory holds at that moment.
        return stubCreator.createStub(Destroy.class, this.stubConfig);
    }


    /**
     * Update the stub configuration that shall be used for any stub created using this factory
     */
    public void updateStubConfiguration(StubCreator stubCreator,
                                        StubConfiguration stubConfig) {
        // Compares by reference only, so an equal but distinct object is still stored; stubs
        // returned earlier are not changed by this method.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
