package com.vmware.nsx_policy.infra.domains.infra_security_policies;

import com.vmware.nsx_policy.infra.domains.infra_security_policies.rules.RulesFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * <p>
 * This class provides methods to get the APIs categorized under following
 * packages:
 * <ul>
 * <li>com.vmware.nsx_policy.infra.domains.infra_security_policies</li>
 * </ul>
 */
public class InfraSecurityPoliciesFactory {

    /**
     * Both fields are written only by getFactory and updateStubConfiguration. Services and
     * sub-factories read them on each call.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory, which sets both fields before
     * returning.
     */
    private InfraSecurityPoliciesFactory() {
    }

    /**
     * Gets a InfraSecurityPoliciesFactory instance.
     *
     * @param stubCreator
     *            Stub creator helps in creating a new stub from the given stub
     *            class definition.
     * @param stubConfig
     *            Stub configuration to be used to make a HTTP Request.
     * @return A new InfraSecurityPoliciesFactory instance.
     */
    public static InfraSecurityPoliciesFactory getFactory(
            StubCreator stubCreator, StubConfiguration stubConfig) {
        InfraSecurityPoliciesFactory factory = new InfraSecurityPoliciesFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Gets the service with API operations to create, list, update or delete
     * infra level Firewall rule of a security policy.
     *
     * @return Returns the service.
     */
    public Rules rulesService() {
        // Uses the current creator and configuration on each call, so a call after an update picks
        // up the new pair.
        return (Rules) stubCreator.createStub(Rules.class,
                this.stubConfig);
    }

    /**
     * Gets the service with API operations to get, aggregate statistic of
     * DistributedFirewall.
     *
     * @return Returns the service.
     */
    public Statistics statisticsService() {
        return (Statistics) stubCreator.createStub(Statistics.class,
                this.stubConfig);
    }

    /**
     * Gets a new RulesFactory instance.
     *
     * @return A new RulesFactory instance.
     */
    public RulesFactory rules() {
        // Returns a new RulesFactory built from the current pair on every call. This factory keeps
        // no reference to it.
        return RulesFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * Updates the stub creator and stub configuration
     *
     * @param newStubCreator
     *            New stub creator.
     * @param newStubConfig
     *            New stub configuration.
     */
    public void updateStubConfiguration(
         com.vmware.vapi.bindings.StubCreator newStubCreator,
         StubConfiguration newStubConfig) {
        // Don't generate new instances if the stub creator and stub
        // config have not changed

        if (this.stubCreator == newStubCreator &&
            this.stubConfig == newStubConfig) {
            // Nothing has changed. No need to change any of sub factories
            return;
        }

        // The early return above compares references (==), so an equal but distinct object still
        // replaces the stored one. RulesFactory instances returned earlier by rules() are not
        // reached from here.
        this.stubCreator = newStubCreator;
        this.stubConfig = newStubConfig;
    }
}
