package com.vmware.contentinternal.diagnostics.model;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * Factory for the <code>model</code> namespace.
 */
public class ModelFactory {
    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    /**
     * Private, so instances come only from getFactory.
     */
    private ModelFactory() {
    }

    /**
     * Utility factory method for creating <code>ModelFactory</code> instances
     * @return ModelFactory instance
     */
    public static ModelFactory getFactory(StubFactory stubFactory,
        StubConfiguration stubConfig) {
        ModelFactory df = new ModelFactory();
        df.stubFactory = stubFactory;
        df.stubConfig = stubConfig;
        return df;
    }

    /**
     * Updates the stub factory and stub configuration held by this factory
     * 
     * @param stubFactory stubFactory
     * @param stubConfig stubConfig
     */
    public void updateStubConfiguration(StubFactory stubFactory,
        StubConfiguration stubConfig) {
        // Compares by reference. This factory exposes no stubs of its own, so the values only
        // matter to code that reads these fields.
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) {
            return;
        }
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }
}
