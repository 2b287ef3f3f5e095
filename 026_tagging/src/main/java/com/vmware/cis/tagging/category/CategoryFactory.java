/*
 * Hands out client stubs for the host and virtual machine category services. Each stub is created
 * by the held StubFactory from the held StubConfiguration. Instances come only from getFactory,
 * because the constructor is private. updateStubConfiguration swaps both references, so stubs
 * created after it use the new pair, and it does not touch stubs already handed out.
 */
package com.vmware.cis.tagging.category;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

public class CategoryFactory {

    private StubFactory stubFactory;
    private StubConfiguration stubConfig;


    private CategoryFactory() {
        // Defeat instantiation.
    }

    public static CategoryFactory getFactory(StubFactory stubFactory,
                                             StubConfiguration stubConfig) {
        CategoryFactory factory = new CategoryFactory();
        factory.stubFactory = stubFactory;
        factory.stubConfig = stubConfig;

        return factory;
    }

    public com.vmware.cis.tagging.category.Host hostService() {
        return ((com.vmware.cis.tagging.category.Host)
                stubFactory.createStub(Host.class, stubConfig));
    }

    public com.vmware.cis.tagging.category.VM VMService() {
        return ((com.vmware.cis.tagging.category.VM)
                stubFactory.createStub(VM.class, stubConfig));
    }

    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // Compares by identity, not equals, and returns early only when both references are
        // already the very same objects.
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) {
            return;
        }

        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }
}
