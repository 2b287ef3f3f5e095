package com.vmware.nsx.monitor.node;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory for the node monitoring service stubs.
 */
public class NodeFactory {

    /**
     * Private, so instances come only from getFactory.
     */
    private NodeFactory() {}

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    public static NodeFactory getFactory(StubCreator stubCreator,
                                         StubConfiguration stubConfig) {
        NodeFactory ret = new NodeFactory();
        ret.stubCreator = stubCreator;
        ret.stubConfig = stubConfig;
        return ret;
    }

    /**
     * @return Data
     */
    public Data dataService() {
        // Each call creates a new stub from the current creator and configuration.
        return (Data) stubCreator.createStub(Data.class, stubConfig);
    }

    /**
     * @return Status
     */
    public Status statusService() {
        return (Status) stubCreator.createStub(Status.class, stubConfig);
    }

    /**
     * @param stubCreator StubCreator instance used to get the Stub.
     * @param stubConfig StubConfiguration instance used by StubCreator to
     *   create the Stub.
     */
    public void updateStubConfiguration(
        StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference. Stubs created earlier keep the old creator and configuration.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
