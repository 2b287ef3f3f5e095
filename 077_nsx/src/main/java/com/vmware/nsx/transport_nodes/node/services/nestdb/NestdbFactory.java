/*
 * Supplies client stubs for the nestdb status service on a transport node. The static factory
 * method records a stub creator and a configuration, and statusService hands both to that creator
 * to get a Status stub.
 */
package com.vmware.nsx.transport_nodes.node.services.nestdb;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class NestdbFactory {
    private StubCreator  stubCreator;

    private StubConfiguration stubConfig;

    private NestdbFactory() {
    }

    public static NestdbFactory getFactory(StubCreator stubCreator,
                                   StubConfiguration stubConfig) {
         NestdbFactory instance = new NestdbFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Reads both fields at call time, so the result follows the most recent
     * updateStubConfiguration pair.
     */
    public Status statusService() {
        return stubCreator.createStub(Status.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }

        this.stubCreator = stubCreator;
        this.stubConfig  = stubConfig;
    }
}
