/*
 * Hands out Associations stubs built from the StubFactory and StubConfiguration held by each
 * instance; getFactory is the only way to create one.
 */
package com.vmware.vcenter.tags.vm;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

public class VmFactory {
    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    private VmFactory() {
    }

    public static VmFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfig) {
        VmFactory instance = new VmFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public Associations associationsService() {
        // Asks the factory for a new stub on every call; nothing is cached here.
        return stubFactory.createStub(Associations.class, stubConfig);
    }

    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // Compares by reference and replaces both fields unless both are the objects already held.
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) {
            return;
        } else {
            this.stubFactory = stubFactory;
            this.stubConfig = stubConfig;
        }
    }
}
