/*
 * Hands out client stubs for the load balancer services from one stored StubCreator and
 * StubConfiguration. Each service accessor asks the creator for a stub of its interface with the
 * stored configuration, and services() and ssl() pass the same pair to the sub-package factories.
 * Instances come only from getFactory because the constructor is private. updateStubConfiguration
 * replaces the pair and affects only calls made afterwards.
 */
package com.vmware.nsx.loadbalancer;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The {@code LoadbalancerFactory} class provides methods to get service instances
 * related to the {@code com.vmware.nsx.loadbalancer} package.
 *
 */
public class LoadbalancerFactory{
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private LoadbalancerFactory() {
    }

    /**
     * Stores both arguments directly without null checks. A null stubCreator makes every service
     * accessor throw NullPointerException when it is called.
     */
    public static LoadbalancerFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        LoadbalancerFactory instance = new LoadbalancerFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public ApplicationProfiles applicationProfilesService() {
        return stubCreator.createStub(ApplicationProfiles.class, stubConfig);
    }

    public ClientSslProfiles clientSslProfilesService() {
        return stubCreator.createStub(ClientSslProfiles.class, stubConfig);
    }

    public Monitors monitorsService() {
        return stubCreator.createStub(Monitors.class, stubConfig);
    }

    public NodeUsageSummary nodeUsageSummaryService() {
        return stubCreator.createStub(NodeUsageSummary.class, stubConfig);
    }

    public PersistenceProfiles persistenceProfilesService() {
        return stubCreator.createStub(PersistenceProfiles.class, stubConfig);
    }

    public Pools poolsService() {
        return stubCreator.createStub(Pools.class, stubConfig);
    }

    public Rules rulesService() {
        return stubCreator.createStub(Rules.class, stubConfig);
    }

    public ServerSslProfiles serverSslProfilesService() {
        return stubCreator.createStub(ServerSslProfiles.class, stubConfig);
    }

    public Services servicesService() {
        return stubCreator.createStub(Services.class, stubConfig);
    }

    public UsagePerNode usagePerNodeService() {
        return stubCreator.createStub(UsagePerNode.class, stubConfig);
    }

    public VirtualServers virtualServersService() {
        return stubCreator.createStub(VirtualServers.class, stubConfig);
    }


    /**
     * Builds a new child factory on each call with the pair held at that moment. A later
     * updateStubConfiguration on this factory changes only this factory's fields.
     */
    public com.vmware.nsx.loadbalancer.services.ServicesFactory services() {
        return com.vmware.nsx.loadbalancer.services.ServicesFactory.getFactory(stubCreator, stubConfig);
    }

    public com.vmware.nsx.loadbalancer.ssl.SslFactory ssl() {
        return com.vmware.nsx.loadbalancer.ssl.SslFactory.getFactory(stubCreator, stubConfig);
    }


    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference, so an equal but distinct configuration object still replaces the
        // stored one. When both references are unchanged, nothing is written.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }

}
