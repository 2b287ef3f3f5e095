/*
 * Hands out Notifier stubs built by a stored StubCreator with a stored StubConfiguration;
 * getFactory is the only way to get an instance, and updateStubConfiguration replaces the pair
 * used by later notifierService calls.
 */
package com.vmware.esx.hostd;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class HostdFactory {
    private HostdFactory() {

    }

    public static HostdFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        HostdFactory factory = new HostdFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    public Notifier notifierService() {
        // Requests a new stub on every call, so each stub is built from the creator and
        // configuration stored at that moment.
        return (Notifier)this.stubCreator.createStub(Notifier.class, this.stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }

        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
