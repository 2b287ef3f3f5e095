/*
 * Creates service stubs for the node AAA area from one stub creator and configuration pair, set by
 * getFactory and replaceable through updateStubConfiguration. Each authPolicyService call builds a
 * fresh AuthPolicy stub, and providers hands the current pair to a new nested factory.
 */
package com.vmware.nsx.cluster.node.aaa;

import com.vmware.nsx.cluster.node.aaa.providers.ProvidersFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class AaaFactory {


    private StubCreator stubCreator;

    private StubConfiguration stubConfig;

    private AaaFactory() {
    }

    public static AaaFactory getFactory(final StubCreator stubCreator, final StubConfiguration stubConfig) {
        AaaFactory factory = new AaaFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    public AuthPolicy authPolicyService() {
        return (AuthPolicy)
                stubCreator.createStub(AuthPolicy.class, stubConfig);
    }

    public ProvidersFactory providers() {
        return ProvidersFactory.getFactory(this.stubCreator,this.stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Skips only when both references are identical; if either differs, both are replaced
        // together, and only later calls on this factory use the new pair.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
