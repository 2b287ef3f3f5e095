/*
 * Hands out client stubs for four Tier-1 DNS forwarder services: failed queries, nslookup,
 * statistics and status. getFactory stores a stub creator and a configuration. Each service method
 * passes both to createStub for its own interface, asking afresh on every call with nothing cached
 * here. updateStubConfiguration swaps the pair, so service calls made after it use the new creator
 * and configuration.
 */
package com.vmware.nsx_policy.infra.tier_1s.dns_forwarder;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class DnsForwarderFactory {
    private StubCreator          stubCreator;
    private StubConfiguration    stubConfig;

    private DnsForwarderFactory() {
    }

    public static DnsForwarderFactory getFactory(StubCreator stubCreator,
                                                  StubConfiguration stubConfig) {
        DnsForwarderFactory factory = new DnsForwarderFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }
    public FailedQueries failedQueriesService() {
        return stubCreator.createStub(
                FailedQueries.class, stubConfig);
    }
    public Nslookup nslookupService() {
        return stubCreator.createStub(
                Nslookup.class, stubConfig);
    }
    public Statistics statisticsService() {
        return stubCreator.createStub(
                Statistics.class, stubConfig);
    }
    public Status statusService() {
        return stubCreator.createStub(
                Status.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator,
                                        StubConfiguration stubConfig) {
        // Both arguments are compared by reference, so passing the same pair again changes
        // nothing, while any other pair replaces both fields together.
        if (this.stubCreator == stubCreator &&
            this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
