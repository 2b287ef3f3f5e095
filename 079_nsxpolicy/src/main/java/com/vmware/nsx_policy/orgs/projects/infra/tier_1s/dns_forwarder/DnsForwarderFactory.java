/*
 * Hands out client stubs for four DNS forwarder services of a tier-1 gateway. getFactory is the
 * only way to get an instance, and it stores a StubCreator and a StubConfiguration. Each service
 * method asks that creator for a stub of the requested interface, using the stored configuration.
 * updateStubConfiguration replaces both values for later calls.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.dns_forwarder;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class DnsForwarderFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * The private constructor forces creation through getFactory, so both fields are assigned
     * before any service method can run.
     */
    private DnsForwarderFactory() {
    }

    /**
     * Get an instance of the factory
     *
     */
    public static DnsForwarderFactory getFactory(
            StubCreator stubCreator, StubConfiguration stubConfig) {
        DnsForwarderFactory instance = new DnsForwarderFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Get FailedQueriesService instance
     *
     */
    public FailedQueries failedQueriesService() {
        // Nothing is cached here; every call goes back to createStub with the current creator and
        // configuration.
        return this.stubCreator.createStub(
                FailedQueries.class, this.stubConfig);
    }

    /**
     * Get NslookupService instance
     *
     */
    public Nslookup nslookupService() {
        return this.stubCreator.createStub(
                Nslookup.class, this.stubConfig);
    }

    /**
     * Get StatisticsService instance
     *
     */
    public Statistics statisticsService() {
        return this.stubCreator.createStub(
                Statistics.class, this.stubConfig);
    }

    /**
     * Get StatusService instance
     *
     */
    public Status statusService() {
        return this.stubCreator.createStub(
                Status.class, this.stubConfig);
    }

    /**
     * Configure stub creator
     *
     * @param stubCreator  new stub creator to use
     * @param stubConfig  new stub config to use
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference: if both arguments are the very objects already held, it returns
        // unchanged; otherwise both fields are replaced together, even when only one differs.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
