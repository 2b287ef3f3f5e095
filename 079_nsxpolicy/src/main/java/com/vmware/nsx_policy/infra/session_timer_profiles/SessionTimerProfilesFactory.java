package com.vmware.nsx_policy.infra.session_timer_profiles;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class to create service instances in the corresponding
 * sub-package.
 */
public class SessionTimerProfilesFactory {

    /*
     * Use getFactory(StubCreator,StubConfiguration) to get the class
     * object.
     */
    private SessionTimerProfilesFactory() { }

    /**
     * Both fields are set only by getFactory or updateStubConfiguration, because the constructor
     * is private.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    public static SessionTimerProfilesFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        SessionTimerProfilesFactory instance = new SessionTimerProfilesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * This method returns an instance of the corresponding sub-package Service
     *
     * @return The service client instance.
     */
    public Bindings bindingsService() {
    // stubCreator is consulted on every call. A later updateStubConfiguration therefore changes
    // only the stubs obtained after it.
    return stubCreator.createStub(Bindings.class, stubConfig);
    }

    /**
     * Update the stub creator and stub configuration used to create the factories.
     *
     * @param stubCreator Updated stub creator
     * @param stubConfig Updated stub configuration
     */
    public void updateStubConfiguration(StubCreator stubCreator,
                                         StubConfiguration stubConfig) {
        // Both values are compared by reference. Both are replaced whenever either one differs
        // from the current value.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
