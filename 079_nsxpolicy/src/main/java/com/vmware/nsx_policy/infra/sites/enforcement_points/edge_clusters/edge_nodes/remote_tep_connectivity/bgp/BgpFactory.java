package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp;

import com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp.neighbors.NeighborsFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * To create sub-services of com.vmware.nsx_policy.infra.sites.enforcement_points.
 * edge_clusters.edge_nodes.remote_tep_connectivity.bgp.
 */
public class BgpFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;
    private BgpFactory() {}

    /**
     * The only way to get a factory, since the constructor is private. Both references are stored
     * exactly as passed, with no null check.
     */
    public static BgpFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        BgpFactory instance = new BgpFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Creates a stub for the inter-site BGP neighbors service.
     *
     * @return The NeighborsService object.
     */
    public Neighbors neighborsService() {
        // Every call builds a new stub from the current creator and config. Nothing is cached, so
        // updateStubConfiguration only affects stubs created after it runs.
        return (Neighbors) this.stubCreator.createStub(
                Neighbors.class,
                stubConfig
        );
    }

    /**
     * Creates a stub for the inter-site BGP summary service.
     *
     * @return The SummaryService object.
     */
    public Summary summaryService() {
        return (Summary) this.stubCreator.createStub(
                Summary.class,
                stubConfig
        );
    }

    /**
     * The NeighborsFactory of child sub-service Neighbors
     *
     * @return The corresponding child sub-service NeighborsFactory
     */
    public NeighborsFactory neighbors() {
        // The child factory captures the creator and config as they are now. A later
        // updateStubConfiguration on this factory does not reach a factory already returned.
        return NeighborsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * To update the stubConfig, stubFactory for sub-services of current service.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference, not equals, so an equal but distinct config is still stored.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
