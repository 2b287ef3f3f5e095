package com.vmware.nsx.configs.node;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * This class provides a convenient access to managers only
 * services and allows to specify different authentication
 * credentials or security context
 */
public class NodeFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory.
     */
    private NodeFactory() {
    }

    /**
     * @return a NodeFactory which optionally can authenticate with different
     * credentials and/or optional security context.
     */
    public static NodeFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        NodeFactory nodeFactory = new NodeFactory();
        nodeFactory.stubCreator = stubCreator;
        nodeFactory.stubConfig = stubConfig;
        return nodeFactory;
    }

    public Mode modeService() {
        // Builds a new stub on every call from the current creator and config.
        return stubCreator.createStub(Mode.class, stubConfig);
    }

    /**
     * Update the stub config used when generating stubs.
     * */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {

        // Compares references, not equals(), so an equal but distinct config object is still
        // stored. Stubs returned earlier are never changed by this method.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig ) {
            // no need to update
            return;
        }

        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
