package com.vmware.hlm.deployment.identity_sources;

import com.vmware.hlm.deployment.identity_sources.domains.DomainsFactory;

/**
 * Holds the creator and configuration used for every stub it hands out.
 */
public class IdentitySourcesFactory {
    private com.vmware.vapi.bindings.StubCreator stubCreator;
    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    private IdentitySourcesFactory() {
    }

    /**
     * Creates a factory for service identity_sources
     * @param stubCreator The stub creator
     * @param stubConfig The stub configuration
     * @return The factory
     */
    public static IdentitySourcesFactory getFactory(
            com.vmware.vapi.bindings.StubCreator stubCreator,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // The only way to get an instance; the arguments are stored without checks.
        IdentitySourcesFactory ret = new IdentitySourcesFactory();
        ret.stubCreator = stubCreator;
        ret.stubConfig = stubConfig;
        return ret;
    }

    /**
     * @return The stub for service
     * com.vmware.hlm.deployment.identity_sources.domains provides services to manage
     *  identity sources domains
     */
    public com.vmware.hlm.deployment.identity_sources.Domains domainsService() {
        // A new stub is created on every call, using the current creator and configuration.
        return this.stubCreator.createStub(com.vmware.hlm.deployment.identity_sources.Domains.class,
                this.stubConfig);
    }

    /**
     * @return The factory for package
     * com.vmware.hlm.deployment.identity_sources.domains
     */
    public com.vmware.hlm.deployment.identity_sources.domains.DomainsFactory domains() {
        // The child factory receives the current pair; later updates here do not reach it.
        return DomainsFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * Updates stubs created from the factory with new stub configuration
     * @param stubCreator The stub creator
     * @param stubConfig The new stub configuration
     */
    public void updateStubConfiguration(
            com.vmware.vapi.bindings.StubCreator stubCreator,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // References are compared by identity; stubs already created keep their old settings, and
        // only later calls see the new pair.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
