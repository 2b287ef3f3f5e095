package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.gateway_interface_statistics;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Builds Summary stubs from a stored creator and configuration. The constructor is private, so
 * instances come only from getFactory.
 */
public class GatewayInterfaceStatisticsFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private GatewayInterfaceStatisticsFactory() {
    }

    /**
     * 
     * Create a factory to create stub.
     * 
     * @param stubCreator
     *            stub creator to create stubs
     * @param stubConfig
     *            stub configuration required for stub creation
     * @return factory instance
     */
    public static GatewayInterfaceStatisticsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        GatewayInterfaceStatisticsFactory factory = new GatewayInterfaceStatisticsFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * 
     * @return com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.gateway_interface_statistics.Summary
     */
    public Summary summaryService() {
        // A new stub is requested on every call, using the fields as they are now. Calls made
        // after updateStubConfiguration therefore use the new pair.
        return (Summary) stubCreator.createStub(Summary.class, stubConfig);
    }

    /**
     * Replace the stub creator and stub configuration used by this factory.
     * Nothing changes if both are the ones already in use.
     * 
     * @param newStubCreator
     *            new stub creator configured with the required connection,
     *            authorization and serialization context.
     * @param newStubConfig
     *            new stub configuration with the authorization context.
     * 
     */
    public void updateStubConfiguration(StubCreator newStubCreator, StubConfiguration newStubConfig) {
        // Both are compared by reference. An equal but distinct object counts as a change and is
        // stored.
        if (this.stubCreator == newStubCreator && this.stubConfig == newStubConfig) {
            return;
        }
        this.stubCreator = newStubCreator;
        this.stubConfig = newStubConfig;
    }

}
