package com.vmware.nsx.node.services.node_stats;

/**
 * Factory for creating node statistics services.
 */
public class NodeStatsFactory  {

    /**
     * StubCreator instance
     */
    private com.vmware.vapi.bindings.StubCreator stubCreator;
    /**
     * StubConfiguration instance
     */
    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    /**
     * Hidden default constructor.
     */
    private NodeStatsFactory() {
    }

    /**
     * Returns a factory instance for creating node statistics services.
     * 
     * @param stubCreator StubCreator instance
     * @param stubConfig Stub Configuration.
     * @return an Instance of {@link com.vmware.nsx.node.services.node_stats.NodeStatsFactory}.
     */
    public static NodeStatsFactory getFactory(com.vmware.vapi.bindings.StubCreator stubCreator, com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // The constructor is private, so this is the only way to obtain a factory; both references
        // are stored as given, nulls included.
        NodeStatsFactory instance = new NodeStatsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Returns the service for node status statistics.
     * 
     * @return The stub for {@link com.vmware.nsx.node.services.node_stats.Status}.
     */
    public com.vmware.nsx.node.services.node_stats.Status statusService() {
        // Reads the current stubCreator and stubConfig on each call, so later calls see values set
        // by updateStubConfiguration; a null stubCreator throws NullPointerException here.
        return stubCreator.createStub(com.vmware.nsx.node.services.node_stats.Status.class, stubConfig);
    }

    /**
     * This update the stubcreator and stubconfiguration properties of Factory.
     * 
     * @param stubCreator StubCreator instance
     * @param stubConfig Stub Configuration.
     */
    public void updateStubConfiguration(com.vmware.vapi.bindings.StubCreator stubCreator, com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Compares by reference, not equals().
        if ((this.stubCreator != stubCreator) || (this.stubConfig != stubConfig)) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
