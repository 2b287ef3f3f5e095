/*
 * Hands out stubs for the rule-level statistics service from a stored StubCreator and
 * StubConfiguration pair. getFactory is the only way to get an instance, and each
 * statisticsService call asks the creator for a stub using the pair that is current at that
 * moment.
 */
package com.vmware.nsx_policy.global_infra.domains.intrusion_service_gateway_policies.rules;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class to create stubs for the rules services
 */
public class RulesFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /*
     * Dummy constructor
     */
    private RulesFactory() {
    }

    public static RulesFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        RulesFactory instance = new RulesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public Statistics statisticsService() {
        return stubCreator.createStub(Statistics.class, stubConfig);
   }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The pair is replaced when either reference differs; when both are the same objects
        // nothing changes, and later statisticsService calls use whichever pair is stored.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
        } else {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }

}
