package com.vmware.nsx_policy.infra.firewall;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Creates the firewall service stubs from the creator and configuration held at call time.
 */
public class FirewallFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Instances come only from getFactory, which sets both fields.
     */
    private FirewallFactory() {
    }

    public static FirewallFactory getFactory(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        FirewallFactory instance = new FirewallFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public Policies policiesService() {
        // Each call asks the creator for a new stub with the current configuration; Rules stubs
        // are created the same way.
        return stubCreator.createStub(Policies.class, stubConfig);
    }

    public Rules rulesService() {
        return stubCreator.createStub(Rules.class, stubConfig);
    }

    /**
     * Updates the stub creator and stub config with the latest values.
     *
     * @param stubCreator the new stub creator
     * @param stubConfig the new stub config
     */
    public void updateStubConfiguration(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // Nothing to update when both are unchanged
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            // This compares references, not equals, so an equal but distinct creator or
            // configuration still replaces the stored one.
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
