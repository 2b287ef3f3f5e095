package com.vmware.nsx.cluster.node.services.node_stats;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class NodeStatsFactory {

    private StubCreator stubCreator;

    private StubConfiguration stubConfig;

    /**
     * Private constructor for foundation class
     */
    private NodeStatsFactory() {}

    /**
     * Retrieves a foundation class which is used to contain package level
     * classes for the package
     * 
     * @param stubCreator
     *            Used to provide package specific stubs
     * @param stubConfig
     *            Base stub configuration
     * @return Instance of the node_stats factory
     */
    public static NodeStatsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The private constructor makes this the only way to get an instance, and both fields are
        // set before it is returned.
        NodeStatsFactory instance = new NodeStatsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public Status statusService() {
        // Creates a new stub on every call. The cast relies on the creator returning a Status for
        // Status.class.
        return (Status) this.stubCreator.createStub(Status.class, stubConfig);
    }

    /**
     * Replaces the stub creator and stub configuration used by this factory
     * 
     * @param stubCreator
     * @param stubConfig
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference. Stubs already handed out keep their old configuration; only later
        // statusService calls see the new one.
        if(this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
