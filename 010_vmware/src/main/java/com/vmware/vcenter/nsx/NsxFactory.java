package com.vmware.vcenter.nsx;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;
import com.vmware.vcenter.nsx.clusters.ClustersFactory;
import com.vmware.vcenter.nsx.edge_clusters.EdgeClustersFactory;

/**
 * The {@link com.vmware.vcenter.nsx.NsxFactory} class provides access to the
 * services in the package.
 */
public class NsxFactory {

    private NsxFactory() {
    }

    /**
     * This is the only way to obtain a factory. Neither argument is checked here, so a null
     * stubCreator fails only when a service method is first called.
     */
    public static NsxFactory getFactory(StubCreator stubCreator,
                                        StubConfiguration stubConfig) {
        NsxFactory factory = new NsxFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Returns the service stub for {@link
     * com.vmware.vcenter.nsx.Clusters}.
     */
    public Clusters clustersService() {
        // Every call builds a new stub from the current creator and configuration. A stub keeps
        // whatever settings were in place when it was requested.
        return (Clusters)
            stubCreator.createStub(Clusters.class, stubConfig);
    }

    /**
     * Returns the service stub for {@link
     * com.vmware.vcenter.nsx.EdgeClusters}.
     */
    public EdgeClusters edgeClustersService() {
        return (EdgeClusters)
            stubCreator.createStub(EdgeClusters.class, stubConfig);
    }

    /**
     * Returns the service stub for {@link
     * com.vmware.vcenter.nsx.IpPools}.
     */
    public IpPools ipPoolsService() {
        return (IpPools)
            stubCreator.createStub(IpPools.class, stubConfig);
    }

    /**
     * Returns the service stub for {@link
     * com.vmware.vcenter.nsx.ManagementNetworkCompatibility}.
     */
    public ManagementNetworkCompatibility managementNetworkCompatibilityService() {
        return (ManagementNetworkCompatibility)
            stubCreator.createStub(ManagementNetworkCompatibility.class, stubConfig);
    }

    /**
     * Returns the service stub for {@link
     * com.vmware.vcenter.nsx.Recovery}.
     */
    public Recovery recoveryService() {
        return (Recovery)
            stubCreator.createStub(Recovery.class, stubConfig);
    }

    /**
     * Returns the Factory for accessing the components in the com.vmware.vcenter.nsx.clusters package.
     */
    public ClustersFactory clusters() {
        // The sub-factory receives the creator and configuration held at this moment. A later
        // updateStubConfiguration on this factory does not reach a sub-factory already handed out.
        return com.vmware.vcenter.nsx.clusters.ClustersFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Returns the Factory for accessing the components in the com.vmware.vcenter.nsx.edge_clusters package.
     */
    public EdgeClustersFactory edgeClusters() {
        return com.vmware.vcenter.nsx.edge_clusters.EdgeClustersFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Updates the stub creator and the stub configuration used by this factory.
     *
     * @param stubCreator
     *   The new stub creator that will be used
     * @param stubConfig
     *   The new stub configuration that will be used
     */
    public void updateStubConfiguration(StubCreator stubCreator,
                                        StubConfiguration stubConfig) {
        // Stubs created earlier keep their old configuration; only services requested after this
        // call use the new values.
        if (this.stubCreator!=stubCreator || this.stubConfig!=stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;
}
