package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.remote_tep_connectivity;

import com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.remote_tep_connectivity.bgp.BgpFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The resource collection service, a factory for member services.
 */
public class RemoteTepConnectivityFactory {


    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private RemoteTepConnectivityFactory() {
    }

    /**
     * The factory only stores the creator and configuration. Member stubs and factories are made
     * on demand.
     */
    public static RemoteTepConnectivityFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        final RemoteTepConnectivityFactory factory = new RemoteTepConnectivityFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /*
     * The following methods represent the member services of this service.
     */
        /**
     * Creates a stub of the remote tunnel connectivity status service.
     */
    public Status statusService() {
        // Creates a new stub on every call, using the currently stored creator and configuration.
        return stubCreator.<Status>createStub(Status.class, stubConfig);
    }

        /**
     * Factory for the bgp member services.
     */
    public BgpFactory bgp() {
        // A new BgpFactory is made on each call. Later calls see configuration updates, but a
        // BgpFactory already returned keeps the values it was given.
        return BgpFactory.getFactory(stubCreator, stubConfig);
    }


    /**
    * Update stub configuration.
    *
    * @param stubCreator Stub creator to be used to create a new stub
    * @param stubConfig New stub configuration.
    */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The check compares references only. No child factory is held here, so updating the two
        // fields is all this method does.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            // Configuration unchanged, no need to propagate further. 
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
        }
}
