/*
 * Pairs a vAPI stub factory with a stub configuration. Instances come only from getFactory, and
 * updateStubConfiguration swaps in a new pair.
 */
package com.vmware.vdcs.diagnostics.model;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

public class ModelFactory {

    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    private ModelFactory() {
    }

    public static ModelFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfig) {
        ModelFactory instance = new ModelFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;

        return instance;
    }

    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // Compares references, not equals(). A call with the same two objects returns early; any
        // other pair replaces both fields together.
        if ((this.stubFactory == stubFactory) && (this.stubConfig == stubConfig)) {
            // this would do nothing
            return;
        }

        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }

}
