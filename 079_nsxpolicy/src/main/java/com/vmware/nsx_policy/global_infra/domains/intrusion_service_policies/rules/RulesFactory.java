package com.vmware.nsx_policy.global_infra.domains.intrusion_service_policies.rules;

/**
 * <p>
 * Factory for the services available in this package.
 * </p>
 *
 */
public class RulesFactory {

    // Member fields
    private com.vmware.vapi.bindings.StubCreator stubCreator;
    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    /**
     * <p>
     * Prevents from creating instances outside the class.
     * </p>
     */
    private RulesFactory() {
    }

    /**
     * <p>
     * Provides a getter for the instance of RulesFactory
     * configured using the specified stub creator and stub configuration
     * </p>
     *
     * @param stubCreator stub creator that would be used for the services
     * @param stubConfig stub configuration that would be used for the services
     *
     * @return RulesFactory object for
     * accessing the services
     */
    public static RulesFactory getFactory(
            com.vmware.vapi.bindings.StubCreator stubCreator,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // This is the only way to obtain an instance. Neither argument is checked here, so a null
        // creator fails only when statisticsService() is called.
        RulesFactory obj = new RulesFactory();
        obj.stubCreator = stubCreator;
        obj.stubConfig = stubConfig;
        return obj;
    }

    /**
     * <p>
     * Creates the Statistics service.
     * </p>
     *
     * @return Statistics for invoking service operations
     */
    public Statistics statisticsService() {
        // Uses the creator and configuration stored at call time. Stubs created before
        // updateStubConfiguration keep the objects they were made with.
        return stubCreator.createStub(Statistics.class, stubConfig);
    }

    /**
     * <p>
     * Updates stub configuration that Factory will use for creating the services and sub-factories.
     * </p>
     *
     * @param stubCreator stub creator that would be used for the services
     * @param stubConfig stub configuration  that would be used for the services
     */
    public void updateStubConfiguration(com.vmware.vapi.bindings.StubCreator stubCreator,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Compares by reference, so an equal but distinct configuration object still replaces the
        // stored one.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
