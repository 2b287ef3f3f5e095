/*
 * Hands out client stubs for the two edge-cluster actions. getFactory records a stub creator and a
 * configuration. Each service method builds a fresh stub from whichever pair is held at that
 * moment, and updateStubConfiguration swaps the pair for later calls.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.action;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class ActionFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private, so instances come only from getFactory, which fills both fields.
     */
    private ActionFactory() {
    }

    public static ActionFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        ActionFactory instance = new ActionFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }
    public RelocateAndRemoveEdgeTransportNode relocateAndRemoveEdgeTransportNodeService() {
        return stubCreator.createStub(RelocateAndRemoveEdgeTransportNode.class, stubConfig);
    }
    public ReplaceEdgeTransportNode replaceEdgeTransportNodeService() {
        return stubCreator.createStub(ReplaceEdgeTransportNode.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares references, so a call with the same creator and configuration objects changes
        // nothing.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
