package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp;

import com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.edge_nodes.remote_tep_connectivity.bgp.neighbors.NeighborsFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * A factory class for creating sub-interfaces bgp.
 */
public class BgpFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private BgpFactory() {}

    /**
     * Gets the Factory class.
     * @param stubCreator the stub creator
     * @param stubConfig the stub config
     *
     * @return the factory instance
     */
    public static BgpFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Each call builds a new factory holding the given creator and config; nothing is cached
        // or shared between calls.
        BgpFactory bgpFactory = new BgpFactory();
        bgpFactory.stubCreator = stubCreator;
        bgpFactory.stubConfig = stubConfig;
        return bgpFactory;
    }

    /**
     * Gets stub for Neighbors service.
     * @return the stub for {@link NeighborsStub}.
     */
    public Neighbors neighborsService() {
        // A new stub is created on every call, so a later updateStubConfiguration affects stubs
        // obtained afterwards, not ones already handed out.
        return (Neighbors) this.stubCreator.createStub(Neighbors.class, stubConfig);
    }

    /**
     * Gets stub for Summary service.
     * @return the stub for {@link SummaryStub}.
     */
    public Summary summaryService() {
        return (Summary) this.stubCreator.createStub(Summary.class, stubConfig);
    }

    /**
     * Gets the factory class for neighbors sub-interfaces.
     * @return the Factory class instance.
     */
    public NeighborsFactory neighbors() {
        // The child factory gets the current creator and config at call time and does not follow
        // later updates to this factory.
        return NeighborsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Updates the stub creator and stub config used by this factory.
     * @param stubCreator the stub creator
     * @param stubConfig the stub config
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Identity comparison, not equals: only the exact same creator and config objects skip the
        // reassignment; an equal but distinct config is still stored.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }else{
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }

}
