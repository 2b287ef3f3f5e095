package com.vmware.nsx_policy.global_infra.firewall;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * A factory class to construct new instances of individual services within the
 * com.vmware.nsx_policy.global_infra.firewall package.
 */
public class FirewallFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * A private constructor that does nothing but enforce use of this class through
     * the getFactory() method. The constructor is private and thus cannot be called
     * directly by clients.
     */
    private FirewallFactory() {
    }

    /**
     * Create a factory object capable of creating individual service interfaces
     * from the com.vmware.nsx_policy.global_infra.firewall package.
     *
     * @param stubCreator   A StubCreator object to create necessary stubs.
     * @param stubConfig A StubConfiguration object.
     * @return A new FirewallFactory instance.
     */
    public static FirewallFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // No null check is made here, so a null creator only surfaces when policiesService or
        // rulesService is called.
        FirewallFactory factory = new FirewallFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * @return {@link com.vmware.nsx_policy.global_infra.firewall.Policies}
     */
    public Policies policiesService() {
        // Each call builds a new stub from the creator and configuration held at that moment, so
        // stubs already returned are not rebuilt by updateStubConfiguration.
        return stubCreator.createStub(Policies.class, stubConfig);
    }

    /**
     * @return {@link com.vmware.nsx_policy.global_infra.firewall.Rules}
     */
    public Rules rulesService() {
        return stubCreator.createStub(Rules.class, stubConfig);
    }

    /**
     * Update the stub creator and stub configuration in this factory.
     *
     * @param stubCreator update the stub creator to this object
     * @param stubConfig update the stub configuration to this object
     */   
    public void updateStubConfiguration(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // This compares references, not equals(), so an equal but distinct object still replaces
        // the stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            // Nothing changed
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
