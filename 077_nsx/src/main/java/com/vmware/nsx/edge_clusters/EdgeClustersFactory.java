package com.vmware.nsx.edge_clusters;

import com.vmware.nsx.edge_clusters.inter_site.InterSiteFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * A factory for creating the service stubs of the edge_clusters package. The
 * stubs are created by the stub creator with the stub configuration provided
 * at the construction time.
 */
public class EdgeClustersFactory {

    /**
     * Set only by getFactory and updateStubConfiguration; every stub and child factory is created
     * from these two.
     */
    private StubConfiguration stubConfig;
    private StubCreator stubCreator;

    /**
     * A private constructor.
     */
    private EdgeClustersFactory() {
        // Do nothing
    }

    /**
     * Returns an instance of EdgeClustersFactory using the specified stub creator
     * and the specified stubConfig
     * @param stubCreator The class that creates the stubs needed by this interface factory instance
     * @param stubConfig The configuration that will be used for all services inside this interface factory instance
     * @return An instance of the interface factory
     */
    public static EdgeClustersFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The constructor is private, so this method is the only way to obtain an instance.
        EdgeClustersFactory instance = new EdgeClustersFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Returns the stub for the {@link AllocationStatus} service.
     * @return The stub for the {@link AllocationStatus}.
     */
    public AllocationStatus allocationStatusService() {
        // Creates a new stub on each call. The cast assumes the creator returns an implementation
        // of the requested interface.
        return (AllocationStatus) this.stubCreator.createStub(AllocationStatus.class, this.stubConfig);
    }

    /**
     * Returns the stub for the {@link State} service.
     * @return The stub for the {@link State}.
     */
    public State stateService() {
        return (State) this.stubCreator.createStub(State.class, this.stubConfig);
    }

    /**
     * Returns the stub for the {@link Status} service.
     * @return The stub for the {@link Status}.
     */
    public Status statusService() {
        return (Status) this.stubCreator.createStub(Status.class, this.stubConfig);
    }


    /**
     * Returns an instance of the inter_site interface factory
     * @return An instance of the inter_site interface factory, using the same
     * stub creator and configuration
     */
    public InterSiteFactory interSite() {
        // Each call builds a new child factory from the current creator and configuration. Child
        // factories returned earlier are not changed by a later updateStubConfiguration.
        return com.vmware.nsx.edge_clusters.inter_site.InterSiteFactory.getFactory(this.stubCreator, this.stubConfig);
    }


    /**
     * Updates the stub creator and stub configuration of this interface factory
     * @param stubCreator The class that creates the stubs needed by this interface factory instance
     * @param stubConfig The configuration that will be used for all services inside this interface factory instance
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference. Stubs created before the update keep whatever creator and
        // configuration they were built with.
        if(this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }

}
