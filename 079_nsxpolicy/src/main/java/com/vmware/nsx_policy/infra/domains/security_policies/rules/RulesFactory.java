/*
 * Hands out rule-statistics service stubs. getFactory stores a StubCreator and a
 * StubConfiguration; statisticsService asks that creator for a new Statistics stub with that
 * configuration on each call, and updateStubConfiguration swaps the pair for later calls.
 */
package com.vmware.nsx_policy.infra.domains.security_policies.rules;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class RulesFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private, so instances come only from getFactory, which sets both fields.
     */
    private RulesFactory() {
    }

    public static RulesFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        final RulesFactory instance = new RulesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public Statistics statisticsService() {
        return (Statistics) this.stubCreator.createStub(Statistics.class, this.stubConfig);
    }

    /**
     * Update provider configuration for created stubs
     *
     * @param stubCreator The new stub creator
     * @param stubConfig The new configuration for created stubs
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference: if both are the same objects nothing changes, otherwise both
        // fields are replaced. Stubs already returned are not touched.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
