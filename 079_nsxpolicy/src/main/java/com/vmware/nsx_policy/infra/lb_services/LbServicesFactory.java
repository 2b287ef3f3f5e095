package com.vmware.nsx_policy.infra.lb_services;

import com.vmware.nsx_policy.infra.lb_services.lb_pools.LbPoolsFactory;
import com.vmware.nsx_policy.infra.lb_services.lb_virtual_servers.LbVirtualServersFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The <tt>LbServicesFactory</tt> class is a factory for all the service interface classes
 * in this package. It is also a factory for sub packages.
 */
 public class LbServicesFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private, so instances come only from getFactory with both fields set.
     */
    private LbServicesFactory() {
    }

    /**
     * Factory method to construct the LbServicesFactory instance
     */
    public static LbServicesFactory getFactory(StubCreator stubCreator,
                 StubConfiguration stubConfig) {
        LbServicesFactory serviceFactory = new LbServicesFactory();
        serviceFactory.stubCreator = stubCreator;
        serviceFactory.stubConfig = stubConfig;
        return serviceFactory;
    }

    public DebugInfo debugInfoService() {
        // Each call asks the creator for a new stub; stubs are not cached here.
        return stubCreator.createStub(DebugInfo.class,stubConfig);
    }

    public DetailedStatus detailedStatusService() {
        return stubCreator.createStub(DetailedStatus.class,stubConfig);
    }

    public ServiceUsage serviceUsageService() {
        return stubCreator.createStub(ServiceUsage.class,stubConfig);
    }

    public Statistics statisticsService() {
        return stubCreator.createStub(Statistics.class,stubConfig);
    }

    /**
     * Returns the factory for the subpackage resource.
     */
    public LbPoolsFactory lbPools() {
        // A new sub-factory is built on each call from the creator and config held at that moment.
        return LbPoolsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Returns the factory for the subpackage resource.
     */
    public LbVirtualServersFactory lbVirtualServers() {
        return LbVirtualServersFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Update the stubFactory and StubConfiguration
     */
    public void updateStubConfiguration(StubCreator stubCreator,
                StubConfiguration stubConfig) {
        // Compares by reference: when both arguments are the same objects already held, nothing
        // changes.
        if ((this.stubCreator == stubCreator) && (this.stubConfig == stubConfig)) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
