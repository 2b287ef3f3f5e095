package com.vmware.nsx.firewall;

/**
 * Holds one stub creator and one configuration. Every *Service() call asks the creator for a new
 * stub; none are cached.
 */
public class FirewallFactory {
    private com.vmware.vapi.bindings.StubCreator stubCreator;
    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    /**
     * Private so that instances only come from getFactory.
     */
    private FirewallFactory() {}

    /**
     * Get a new instance for FirewallFactory.
     *
     * @param stubCreator Stub creator which can be used to create stubs
     * @param stubConfig StubConfiguration which will be used to create the stubs
     * @return FirewallFactory instance
     */
    public static FirewallFactory getFactory(
            com.vmware.vapi.bindings.StubCreator stubCreator,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Neither argument is checked. A null creator fails with a NullPointerException at the
        // first *Service() call, not here.
        FirewallFactory instance = new FirewallFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Return the interface class for Excludelist.
     *
     * @return com.vmware.nsx.firewall.ExcludelistClass
     */
    public com.vmware.nsx.firewall.Excludelist excludelistService() {
        // The cast depends on createStub returning an instance of the interface class passed to
        // it.
        return (com.vmware.nsx.firewall.Excludelist)
                stubCreator.createStub(
                        com.vmware.nsx.firewall.Excludelist.class,
                        stubConfig);
    }

    /**
     * Return the interface class for Profiles.
     *
     * @return com.vmware.nsx.firewall.ProfilesClass
     */
    public com.vmware.nsx.firewall.Profiles profilesService() {
        return (com.vmware.nsx.firewall.Profiles)
                stubCreator.createStub(
                        com.vmware.nsx.firewall.Profiles.class,
                        stubConfig);
    }

    /**
     * Return the interface class for Rules.
     *
     * @return com.vmware.nsx.firewall.RulesClass
     */
    public com.vmware.nsx.firewall.Rules rulesService() {
        return (com.vmware.nsx.firewall.Rules)
                stubCreator.createStub(
                        com.vmware.nsx.firewall.Rules.class,
                        stubConfig);
    }

    /**
     * Return the interface class for Sections.
     *
     * @return com.vmware.nsx.firewall.SectionsClass
     */
    public com.vmware.nsx.firewall.Sections sectionsService() {
        return (com.vmware.nsx.firewall.Sections)
                stubCreator.createStub(
                        com.vmware.nsx.firewall.Sections.class,
                        stubConfig);
    }

    /**
     * Return the interface class for Stats.
     *
     * @return com.vmware.nsx.firewall.StatsClass
     */
    public com.vmware.nsx.firewall.Stats statsService() {
        return (com.vmware.nsx.firewall.Stats)
                stubCreator.createStub(
                        com.vmware.nsx.firewall.Stats.class,
                        stubConfig);
    }

    /**
     * Return the interface class for Status.
     *
     * @return com.vmware.nsx.firewall.StatusClass
     */
    public com.vmware.nsx.firewall.Status statusService() {
        return (com.vmware.nsx.firewall.Status)
                stubCreator.createStub(
                        com.vmware.nsx.firewall.Status.class,
                        stubConfig);
    }

    /**
     * Return the instance of RulesFactory.
     *
     * @return com.vmware.nsx.firewall.rules.RulesFactory instance
     */
    public com.vmware.nsx.firewall.rules.RulesFactory rules() {
        // A new sub-factory is built on every call from the creator and configuration held at that
        // moment.
        return com.vmware.nsx.firewall.rules.RulesFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Return the instance of SectionsFactory.
     *
     * @return com.vmware.nsx.firewall.sections.SectionsFactory instance
     */
    public com.vmware.nsx.firewall.sections.SectionsFactory sections() {
        return com.vmware.nsx.firewall.sections.SectionsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Update localizable stub configuration. With the change, the newly
     * generated stubs will be based on the new configuration.
     *
     * @param stubConfig StubConfiguration which will be used to create the stubs
     */
    public void updateStubConfiguration(com.vmware.vapi.bindings.StubCreator stubCreator,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Compares references, not contents. Only later *Service(), rules() and sections() calls
        // pick up the new pair; stubs and sub-factories returned earlier are not touched by this
        // factory.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
