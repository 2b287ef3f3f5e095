/*
 * Builds client stubs for the rule and statistics services and a nested rules factory, each from
 * the stub creator and configuration pair this object stores; getFactory sets that pair and later
 * calls read it as it stands then.
 */
package com.vmware.nsx_policy.infra.domains.intrusion_service_gateway_policies;

import com.vmware.nsx_policy.infra.domains.intrusion_service_gateway_policies.rules.RulesFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class IntrusionServiceGatewayPoliciesFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private IntrusionServiceGatewayPoliciesFactory() {
    }

    /**
     * The private constructor leaves both fields null, so this method is the only way to get an
     * instance with a pair set.
     */
    public static IntrusionServiceGatewayPoliciesFactory getFactory
        (StubCreator stubCreator, StubConfiguration stubConfig) {
        IntrusionServiceGatewayPoliciesFactory result = new IntrusionServiceGatewayPoliciesFactory();
        result.stubCreator = stubCreator;
        result.stubConfig = stubConfig;
        return result;
    }

    public Rules rulesService() {
        return (Rules)this.stubCreator.createStub(Rules.class, this.stubConfig);
    }

    public Statistics statisticsService() {
        return (Statistics)this.stubCreator.createStub(Statistics.class, this.stubConfig);
    }

    /**
     * Returns a fresh RulesFactory on each call, handed the pair held at that moment.
     */
    public RulesFactory rules() {
        return RulesFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * Fields change only when either argument differs by reference; later stub and factory calls
     * then use the new pair.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }

    }
}
