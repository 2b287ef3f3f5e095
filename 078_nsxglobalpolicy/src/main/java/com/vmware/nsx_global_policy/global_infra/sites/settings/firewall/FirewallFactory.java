/*
 * Holds a StubCreator and StubConfiguration pair and builds Security service stubs from whichever
 * pair is current; the pair can be swapped later.
 */
package com.vmware.nsx_global_policy.global_infra.sites.settings.firewall;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class FirewallFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private FirewallFactory() {}

    /**
     * Both arguments are stored as given, with no null check, so a null stubCreator only fails
     * later, inside securityService.
     */
    public static FirewallFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        FirewallFactory factoryInstance = new FirewallFactory();
        factoryInstance.stubCreator = stubCreator;
        factoryInstance.stubConfig = stubConfig;
        return factoryInstance;
    }

    public Security securityService() {
        return stubCreator.createStub(Security.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // References are compared by identity. Only securityService calls made after the swap use
        // the new pair.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
