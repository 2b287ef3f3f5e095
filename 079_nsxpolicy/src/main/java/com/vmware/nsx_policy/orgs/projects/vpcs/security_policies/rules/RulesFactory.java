/*
 * Hands out stubs for the rule-statistics service. getFactory stores a StubCreator and a
 * StubConfiguration. statisticsService asks that creator for a new Statistics stub, with the
 * stored configuration, each time it is called. updateStubConfiguration replaces the pair, so
 * stubs requested after it use the new values.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.security_policies.rules;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class RulesFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;
    /**
     * The private constructor forces callers through getFactory, which fills both fields.
     */
    private RulesFactory() {

    }

    public static RulesFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig){
        RulesFactory instance = new RulesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }
    public Statistics statisticsService() {
        return (Statistics)
            this.stubCreator.createStub(
                    Statistics.class,
                    this.stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Assignment is skipped only when both arguments are the very references already held.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
