/*
 * Holds a stub creator and a stub configuration and builds AuthPolicy stubs from them. getFactory
 * is the only way to get an instance, because the constructor is private. updateStubConfiguration
 * replaces the pair that later authPolicyService calls use.
 */
package com.vmware.nsx.transport_nodes.node.aaa;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class AaaFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private AaaFactory() {
    }

    public static AaaFactory getFactory(final StubCreator stubCreator,
            final StubConfiguration stubConfig) {
        final AaaFactory factory = new AaaFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Builds the stub through the creator and configuration held at the time of the call; the
     * factory keeps no stub of its own.
     */
    public AuthPolicy authPolicyService() {
        return (AuthPolicy) stubCreator.createStub(AuthPolicy.class,
                stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        if ((this.stubCreator == stubCreator)
                && (this.stubConfig == stubConfig)) {
            return;
        }

        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
