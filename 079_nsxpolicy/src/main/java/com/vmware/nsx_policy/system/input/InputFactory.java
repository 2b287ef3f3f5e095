/*
 * Produces client stubs for the login and logout events service. The constructor is private, so
 * getFactory is the way to get an instance; it stores a stub creator and a configuration.
 * loginLogoutEventsService asks that creator for a LoginLogoutEvents stub built with the stored
 * configuration, and updateStubConfiguration replaces both for later calls.
 */
package com.vmware.nsx_policy.system.input;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class InputFactory {
    // Constructor has private access. It can be instantiated using static
    // function getFactory
    private InputFactory() {}

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    public static InputFactory getFactory(StubCreator creator,
             StubConfiguration cfg) {
        InputFactory i = new InputFactory();
        i.stubCreator = creator;
        i.stubConfig = cfg;
        return i;
    }

    public  com.vmware.nsx_policy.system.input.LoginLogoutEvents loginLogoutEventsService() {
        return (com.vmware.nsx_policy.system.input.LoginLogoutEvents) 
                     stubCreator.createStub(
                         com.vmware.nsx_policy.system.input.LoginLogoutEvents.class,stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration newConfig) {
        // Compares by reference, so passing the same pair does nothing. Stubs returned earlier
        // keep the references they were created with.
        if (this.stubCreator == stubCreator && this.stubConfig == newConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = newConfig;
    }
}
