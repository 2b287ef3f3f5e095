/*
 * Holds a stub factory and a configuration, and uses them to create Channels client stubs on
 * request; the pair can be replaced later.
 */
package com.vmware.vcenter.notif.vapi.bindings;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

public class NotifFactory {

    private StubFactory stubFactory;

    private StubConfiguration stubConfig;

    private NotifFactory() {
    }

    public static NotifFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfig) {
        NotifFactory instance = new NotifFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Asks the stored factory on every call, so calls made after updateStubConfiguration use the
     * new factory and configuration.
     */
    public Channels channelsService() {
        return (Channels) stubFactory.createStub(Channels.class, stubConfig);
    }

    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // Compares by identity. Passing the same objects is a no-op, while changing either one
        // replaces both fields.
        if (this.stubFactory == stubFactory
                && this.stubConfig == stubConfig) {
            return;
        }
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }
}
