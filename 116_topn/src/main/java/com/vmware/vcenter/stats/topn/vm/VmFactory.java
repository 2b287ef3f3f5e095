package com.vmware.vcenter.stats.topn.vm;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * Creates stubs for the vm top-N services from one shared factory and configuration.
 */
public class VmFactory {
    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    private VmFactory() {
    }

    /**
     * The constructor is private, so this is the only way to obtain an instance.
     */
    static public VmFactory getFactory(
        StubFactory stubFactory,
        StubConfiguration stubConfig) {
        VmFactory instance = new VmFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Creates a new stub on each call.
     */
    public ByHost byHostService() {
        return (ByHost)
        stubFactory.createStub(
            ByHost.class, stubConfig);
    }
    /**
     * Update the stub configuration after it is passed to the factory.
     *
     * @param stubFactory The stub factory.
     * @param stubConfig The new configuration for the factory.
     */
    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // Skips the update when both references are unchanged. Stubs made earlier keep their old
        // configuration.
        if (this.stubFactory == stubFactory
            && this.stubConfig == stubConfig) {
            return;
        }

        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }
}
