/*
 * Hands out client stubs for the three resource-child top-N services from a stored StubFactory and
 * StubConfiguration. Because the constructor is private, instances come only from getFactory. Each
 * service method calls createStub with the stored configuration and casts the result to the
 * requested interface.
 */
package com.vmware.vcenter.stats.topn.resourcechild;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

public class ResourcechildFactory {
    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    private ResourcechildFactory() {
    }

    static public ResourcechildFactory getFactory(
        StubFactory stubFactory,
        StubConfiguration stubConfig) {
        ResourcechildFactory instance = new ResourcechildFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * No stub is cached here; each call goes to createStub again.
     */
    public ByCluster byClusterService() {
        return (ByCluster)
        stubFactory.createStub(
            ByCluster.class, stubConfig);
    }
    public ByResourcePool byResourcePoolService() {
        return (ByResourcePool)
        stubFactory.createStub(
            ByResourcePool.class, stubConfig);
    }
    public ByVapp byVappService() {
        return (ByVapp)
        stubFactory.createStub(
            ByVapp.class, stubConfig);
    }
    /**
     * Update the stub configuration after it is passed to the factory.
     *
     * @param stubFactory The stub factory.
     * @param stubConfig The new configuration for the factory.
     */
    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // Compares by reference, so an equal but distinct configuration object still replaces the
        // stored one.
        if (this.stubFactory == stubFactory
            && this.stubConfig == stubConfig) {
            return;
        }

        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }
}
