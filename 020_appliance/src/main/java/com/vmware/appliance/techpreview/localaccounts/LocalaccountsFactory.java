/*
 * Holds a stub factory and stub configuration and builds User service stubs from them. getFactory
 * is the only way to get an instance, and updateStubConfiguration replaces the pair so that later
 * userService calls use the new values.
 */
package com.vmware.appliance.techpreview.localaccounts;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

public class LocalaccountsFactory {
    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    private LocalaccountsFactory() {
    }

    public static LocalaccountsFactory getFactory(
        StubFactory stubFactory, StubConfiguration stubConfig) {
        LocalaccountsFactory instance = new LocalaccountsFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public User userService() {
        // A new stub is requested on every call, built from whichever factory and configuration
        // are current at that moment.
        return (User) this.stubFactory.createStub(User.class, this.stubConfig);
    }

    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) {
            return;
        }
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }
}
