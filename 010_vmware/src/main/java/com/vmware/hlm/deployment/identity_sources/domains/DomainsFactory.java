package com.vmware.hlm.deployment.identity_sources.domains;

/**
 * Gives out Groups stubs built from the stored creator and configuration.
 */
public class DomainsFactory {
    private com.vmware.vapi.bindings.StubCreator stubCreator;
    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    private DomainsFactory() {
    }

    /**
     * Creates a factory for service domains
     * @param stubCreator The stub creator
     * @param stubConfig The stub configuration
     * @return The factory
     */
    public static DomainsFactory getFactory(
            com.vmware.vapi.bindings.StubCreator stubCreator,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Arguments are stored as given, with no null check.
        DomainsFactory ret = new DomainsFactory();
        ret.stubCreator = stubCreator;
        ret.stubConfig = stubConfig;
        return ret;
    }

    /**
     * @return The stub for service
     * com.vmware.hlm.deployment.identity_sources.domains.groups provides services to manage
     *  identity sources group
     */
    public com.vmware.hlm.deployment.identity_sources.domains.Groups groupsService() {
        // Each call creates a fresh stub.
        return this.stubCreator.createStub(com.vmware.hlm.deployment.identity_sources.domains.Groups.class,
                this.stubConfig);
    }

    /**
     * Updates stubs created from the factory with new stub configuration
     * @param stubCreator The stub creator
     * @param stubConfig The new stub configuration
     */
    public void updateStubConfiguration(
            com.vmware.vapi.bindings.StubCreator stubCreator,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Only the stored references change; earlier stubs are unaffected.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
