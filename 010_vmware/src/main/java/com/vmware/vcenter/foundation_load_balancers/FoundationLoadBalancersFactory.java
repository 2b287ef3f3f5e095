/*
 * Hands out client stubs for the load balancer node services. getFactory stores a stub creator and
 * a stub configuration, and each service method asks that creator for a new stub of the requested
 * interface using both values.
 */
package com.vmware.vcenter.foundation_load_balancers;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class FoundationLoadBalancersFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private FoundationLoadBalancersFactory() {

    }

    /**
     * The constructor is private and leaves both fields unset, so this method is how a usable
     * factory is obtained; null arguments are stored as given.
     */
    public static FoundationLoadBalancersFactory getFactory(
            final StubCreator stubCreator, final StubConfiguration stubConfig) {
        FoundationLoadBalancersFactory instance =
                new FoundationLoadBalancersFactory();

        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public Nodes nodesService() {
        return (Nodes)
                this.stubCreator.createStub(
                        Nodes.class,
                        this.stubConfig);
    }

    public NodesInternal nodesInternalService() {
        return (NodesInternal)
                this.stubCreator.createStub(
                        NodesInternal.class,
                        this.stubConfig);
    }

    /**
     * Only later service calls see the new pair; stubs already handed out are not rebuilt.
     */
    public void updateStubConfiguration(final StubCreator stubCreator,
                                        final StubConfiguration stubConfig) {
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
