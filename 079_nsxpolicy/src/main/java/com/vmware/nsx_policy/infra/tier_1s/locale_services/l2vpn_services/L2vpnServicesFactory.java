/*
 * Hands out L2VPN service clients that all share one StubCreator and StubConfiguration pair.
 * Because the constructor is private, getFactory is the only way to build one. sessionsService
 * asks the creator for a Sessions stub, and sessions returns a child factory carrying the same
 * pair.
 */
package com.vmware.nsx_policy.infra.tier_1s.locale_services.l2vpn_services;

import com.vmware.nsx_policy.infra.tier_1s.locale_services.l2vpn_services.sessions.SessionsFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class L2vpnServicesFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private L2vpnServicesFactory() {
    }

    public static L2vpnServicesFactory getFactory(
            StubCreator stubCreator,
            StubConfiguration stubConfig) {
        L2vpnServicesFactory instance = new L2vpnServicesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public Sessions sessionsService() {
        return (Sessions) stubCreator.createStub(Sessions.class, stubConfig);
    }

    public SessionsFactory sessions() {
        return SessionsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Replaces the pair only when either reference differs, compared by identity. Stubs and child
     * factories returned earlier are left as they were, so only later calls see the new values.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
