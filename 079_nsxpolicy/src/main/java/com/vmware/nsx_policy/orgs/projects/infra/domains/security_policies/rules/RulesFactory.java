package com.vmware.nsx_policy.orgs.projects.infra.domains.security_policies.rules;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * A factory class for the services of the rules package. This class
 * must be used to get instances of all the services of this package.
 */
public class RulesFactory {

    /**
     * These fields are set only through getFactory or updateStubConfiguration. Neither checks for
     * null, so a null stubCreator fails only when statisticsService() is called.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;
    /**
     * Private constructor to prevent instantiation outside of this class.
     */
    private RulesFactory() {
    }

    /**
     * Returns an instance of the factory class based on the parameters passed.
     *
     * @param stubCreator The creator of the stubs to communicate with
     *                    the server and provide type specific handling.
     *
     * @param stubConfig The stub configuration that holds the user
     *                   specific info.
     */
    public static RulesFactory getFactory(
                            StubCreator stubCreator, StubConfiguration stubConfig) {
        // Because the constructor is private, this method is the only way to obtain a factory.
        RulesFactory ret = new RulesFactory();
        ret.stubCreator = stubCreator;
        ret.stubConfig = stubConfig;
        return ret;
    }

        /**
     * Returns an instance of the <tt>statistics</tt> service with the
     * stubCreator and stubConfiguration set during the initialization.
     *
     * @return an instance of the <tt>statistics</tt> interface
     */
	public Statistics statisticsService() {
		// Each call creates a new stub from the creator and configuration held at that moment.
		return this.stubCreator.createStub(
		 	Statistics.class, this.stubConfig);
	}

    /**
     * Sets the stubCreator and stubConfiguration to the given parameters if they are different
     * than the existing ones.
     *
     * @param stubCreator The creator of the stubs to communicate with
     *                    the server and provide type specific handling.
     *
     * @param stubConfig The stub configuration that holds the user
     *                   specific info.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The comparison uses identity, so equal but distinct objects still replace the stored
        // ones. Stubs created earlier keep the values they were built with.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
