/*
 * Hands out the Sessions stub and a sessions sub-factory, both built from the one StubCreator and
 * StubConfiguration pair this factory holds. getFactory sets that pair, and
 * updateStubConfiguration replaces it for later calls.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services.l2vpn_services;

import com.vmware.nsx_policy.infra.tier_0s.locale_services.l2vpn_services.sessions.SessionsFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Creates the service stubs and sub-factories of the L2VPN services.
 */
public class L2vpnServicesFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private L2vpnServicesFactory() {
    }

    public static L2vpnServicesFactory getFactory(StubCreator stubCreator,
                                          StubConfiguration stubConfig) {
        L2vpnServicesFactory factory = new L2vpnServicesFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }
        /**
         * Each call asks the stored creator for a stub, using whatever pair is held at that
         * moment.
         */
        public Sessions sessionsService() {
        return (Sessions)stubCreator.createStub(Sessions.class, stubConfig);
    }
            public SessionsFactory sessions() {
        return SessionsFactory.getFactory(stubCreator, stubConfig);
    }
        public void updateStubConfiguration(StubCreator newCreator, StubConfiguration newConfig) {
        // The comparison is by reference, so the early return is taken only when both arguments
        // are the very objects already held. Stubs and sub-factories returned earlier are not
        // changed by this method.
        if (this.stubCreator == newCreator && this.stubConfig == newConfig) {
            return;
        }

        this.stubCreator = newCreator;
        this.stubConfig = newConfig;
    }
}
