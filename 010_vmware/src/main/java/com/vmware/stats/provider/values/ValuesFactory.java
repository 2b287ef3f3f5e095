/*
 * Holds one stub creator and one stub configuration, and can only be built through getFactory
 * because the constructor is private; updateStubConfiguration later replaces both references on
 * the same instance.
 */
package com.vmware.stats.provider.values;

public class ValuesFactory {
    private ValuesFactory() {}

    public static ValuesFactory getFactory(
            com.vmware.vapi.bindings.StubCreator stubCreator,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        final ValuesFactory __stub = new ValuesFactory();
        __stub.stubCreator = stubCreator;
        __stub.stubConfig = stubConfig;
        return __stub;
    }

    public void updateStubConfiguration(
            com.vmware.vapi.bindings.StubCreator stubCreator,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Compares by reference, so an equal but distinct configuration object still replaces the
        // stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;

    };

    private com.vmware.vapi.bindings.StubCreator stubCreator;
    private com.vmware.vapi.bindings.StubConfiguration stubConfig;
}
