package com.vmware.nsx.loadbalancer.services;

import com.vmware.nsx.loadbalancer.services.pools.PoolsFactory;
import com.vmware.nsx.loadbalancer.services.virtual_servers.VirtualServersFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The Factory class provides methods to access the corresponding API services based on how the ServicesFactory is initialized. Below is the list of all available services.
 *
 * debugInfo: com.vmware.nsx.loadbalancer.services.DebugInfo statistics: com.vmware.nsx.loadbalancer.services.Statistics status: com.vmware.nsx.loadbalancer.services.Status usage: com.vmware.nsx.loadbalancer.services.Usage
 */
public class ServicesFactory{
    /**
     * Creates every stub; it can be swapped through updateStubConfiguration.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances are only made through getFactory.
     */
    private ServicesFactory() {};

    public static ServicesFactory getFactory(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // Every call returns a new factory; instances are not cached.
        ServicesFactory instance  = new ServicesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Get a new stub for the debug_info service
     */
    public DebugInfo debugInfoService() {
        // Every call creates a new stub from the current creator and configuration.
        return (DebugInfo)stubCreator.createStub(DebugInfo.class, stubConfig);
    }

    /**
     * Get a new stub for the statistics service
     */
    public Statistics statisticsService() {
        return (Statistics)stubCreator.createStub(Statistics.class, stubConfig);
    }

    /**
     * Get a new stub for the status service
     */
    public Status statusService() {
        return (Status)stubCreator.createStub(Status.class, stubConfig);
    }

    /**
     * Get a new stub for the usage service
     */
    public Usage usageService() {
        return (Usage)stubCreator.createStub(Usage.class, stubConfig);
    }

    /**
     * Get the factory for pools
     */
    public PoolsFactory pools() {
        // The child factory gets the current creator and configuration; later updates here do not
        // reach it.
        return PoolsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Get the factory for virtual_servers
     */
    public VirtualServersFactory virtualServers() {
        return VirtualServersFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Replaces both values together; stubs created earlier keep their old configuration.
     */
    public void updateStubConfiguration(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // Identity comparison: nothing is assigned when both arguments are the very same objects
        // already held.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        } else {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
