/*
 * Hands out client stubs for the Hosts service: getFactory stores a stub creator and a
 * configuration, and hostsService asks that creator for a stub on every call.
 * updateStubConfiguration replaces the pair, so stubs requested afterward use the new values while
 * earlier stubs are unaffected.
 */
package com.vmware.vcenter.internal;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Internal Factory implementation to get services
 */


public class InternalFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private InternalFactory() {
    }

    public static  InternalFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        InternalFactory obj = new InternalFactory();
        obj.stubCreator = stubCreator;
        obj.stubConfig = stubConfig;
        return obj;
    }

    public Hosts hostsService() {
        return stubCreator.createStub(Hosts.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares references, so equal but distinct objects are still assigned.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig){
            return;
        } else {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
