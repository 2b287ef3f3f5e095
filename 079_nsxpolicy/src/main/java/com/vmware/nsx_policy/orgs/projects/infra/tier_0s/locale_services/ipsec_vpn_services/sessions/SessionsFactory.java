/*
 * Hands out stubs for the session detailed-status and statistics services. getFactory is the only
 * way to obtain an instance, and it stores a StubCreator and a StubConfiguration. Each service
 * method asks the current creator for a new stub with the current configuration.
 * updateStubConfiguration swaps both, so stubs requested afterwards use the new pair.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_0s.locale_services.ipsec_vpn_services.sessions;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class SessionsFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;
    
    private SessionsFactory() {
    }

    public static SessionsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        SessionsFactory instance = new SessionsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public DetailedStatus detailedStatusService() {
        return stubCreator.createStub(DetailedStatus.class, stubConfig);
    }

    public Statistics statisticsService() {
        return stubCreator.createStub(Statistics.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference; when both arguments are the same objects as those already held,
        // nothing changes.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }

}
