/*
 * Hands out client stubs for the Tier-0 failover action service. getFactory stores a StubCreator
 * and StubConfiguration, failoverService asks that creator for a Failover stub on each call, and
 * updateStubConfiguration swaps the pair so stubs requested afterwards use the new settings.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_0s.actions;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class ActionsFactory {

    private StubCreator stubCreator;

    private StubConfiguration stubConfig;

    /**
     * Private so instances come only from getFactory, which sets both fields before returning.
     */
    private ActionsFactory() {
    }

    public static ActionsFactory getFactory(
            StubCreator stubCreator,
            StubConfiguration stubConfig) {
        ActionsFactory factory = new ActionsFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Returns the stub for {@link com.vmware.nsx_policy.orgs.projects.infra.tier_0s.actions.Failover} service.
     */
    public com.vmware.nsx_policy.orgs.projects.infra.tier_0s.actions.Failover failoverService() {
        return stubCreator.createStub(com.vmware.nsx_policy.orgs.projects.infra.tier_0s.actions.Failover.class, stubConfig);
    }

    /**
     * Replaces the stub creator and configuration used by this factory.
     */
    public void updateStubConfiguration(StubCreator creatorToAdopt, StubConfiguration configToAdopt) {
        // Reference (==) comparison: when both arguments are the objects already held there is
        // nothing to replace.
        if (stubCreator == creatorToAdopt && stubConfig == configToAdopt) {
            return;
        }
        // Update local state
        stubCreator = creatorToAdopt;
        stubConfig = configToAdopt;
    }

}
