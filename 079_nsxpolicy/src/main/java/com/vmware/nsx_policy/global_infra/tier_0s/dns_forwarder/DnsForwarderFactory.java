package com.vmware.nsx_policy.global_infra.tier_0s.dns_forwarder;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory for services
 */
public class DnsForwarderFactory {

    /**
     * Instances come only from getFactory, so a factory always has its creator and configuration
     * assigned before use.
     */
    private DnsForwarderFactory() {
    }

    /**
     * Returns factory for this package and initialize the factory with provided
     * stubCreator and stubConfiguration.
     * @param stubCreator Stub creator instance
     * @param stubConfig Stub configuration instance
     * @return Factory instance
     */
    public static DnsForwarderFactory getFactory(StubCreator stubCreator,
                                                 StubConfiguration stubConfig) {
        // Each call builds a new factory and caches nothing, so two factories from the same
        // arguments are separate objects.
        DnsForwarderFactory factory = new DnsForwarderFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Returns the service instance for the given interface type and scope.
     * @return Service with the given interface type and the given scope.
     */
    public FailedQueries failedQueriesService() {
        // A new stub is created on every call from the creator and configuration held at that
        // moment. Stubs handed out earlier are not changed by a later updateStubConfiguration.
        return (FailedQueries)stubCreator.createStub(FailedQueries.class,
                stubConfig);
    }

    /**
     * Returns the service instance for the given interface type and scope.
     * @return Service with the given interface type and the given scope.
     */
    public Nslookup nslookupService() {
        return (Nslookup)stubCreator.createStub(Nslookup.class,
                stubConfig);
    }

    /**
     * Returns the service instance for the given interface type and scope.
     * @return Service with the given interface type and the given scope.
     */
    public Statistics statisticsService() {
        return (Statistics)stubCreator.createStub(Statistics.class,
                stubConfig);
    }

    /**
     * Returns the service instance for the given interface type and scope.
     * @return Service with the given interface type and the given scope.
     */
    public Status statusService() {
        return (Status)stubCreator.createStub(Status.class,
                stubConfig);
    }

    /**
     * Update the factory with the given stub creator and configuration
     */
    public void updateStubConfiguration(
                  StubCreator newCreator,
                  StubConfiguration newConfig) {
        // The check uses reference identity, not equals, so an equal but distinct configuration
        // still replaces the held one. If either argument differs, both fields are overwritten
        // together.
        if ((stubCreator == newCreator) && (stubConfig == newConfig)) {
          return;
        }
        stubCreator = newCreator;
        stubConfig = newConfig;
    }

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;
}
