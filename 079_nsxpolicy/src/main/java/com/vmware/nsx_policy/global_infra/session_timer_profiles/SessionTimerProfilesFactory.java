package com.vmware.nsx_policy.global_infra.session_timer_profiles;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The constructor is private, so instances come only from getFactory.
 */
public class SessionTimerProfilesFactory {
    private SessionTimerProfilesFactory() {
    }
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;


    /**
     * Get SessionTimerProfilesFactory instance
     *
     * @param stubCreator
     *        Dependency injection for stub creation.
     * @param stubConfig
     *        Common configuration for all service stubs.
     * @return
     *        {@link SessionTimerProfilesFactory} instance
     */
    public static SessionTimerProfilesFactory getFactory(
        StubCreator stubCreator, StubConfiguration stubConfig) {
        // No null checks are made. A null stubCreator throws a NullPointerException only on the
        // first bindingsService call.
        SessionTimerProfilesFactory instance = new SessionTimerProfilesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * @return bindings Service provider
     */
    public Bindings bindingsService() {
        // Uses the creator and configuration held at the time of this call. Stubs returned earlier
        // are not affected by updateStubConfiguration.
        return (Bindings) stubCreator.createStub(Bindings.class, stubConfig);
    }

    /**
     * Replace <code>stubCreator</code> and <code>stubConfig</code> of this factory.
     * If there are no changes in <code>stubCreator</code> and <code>stubConfig</code>,
     * nothing is changed.
     *
     * @param stubCreator Dependency injection for stub creation.
     * @param stubConfig  Common configuration for all service stubs.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference, not equals, so an equal but distinct configuration object is
        // still assigned.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
