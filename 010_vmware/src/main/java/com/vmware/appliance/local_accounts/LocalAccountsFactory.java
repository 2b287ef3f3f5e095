package com.vmware.appliance.local_accounts;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory to create service stubs for the local_accounts package
 */
public class LocalAccountsFactory {

    /*
     * Stub creator and StubConfiguration required to create
     * factory instances and services
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private constructor.
     */
    private LocalAccountsFactory() {
    }

    /**
     * Get an instance of LocalAccountsFactory
     *
     * @param stubCreator Stub creator to be used
     * @param stubConfig StubConfiguration to be used
     *
     * @return LocalAccountsFactory instance
     */
    public static LocalAccountsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Every call returns a new factory with no shared state. Null arguments are stored as
        // given and only fail once a service is requested.
        LocalAccountsFactory instance = new LocalAccountsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;

        return instance;
    }

    /**
     * Creates an instance of local_accounts.policy
     *
     * @return local_accounts.policy interface instance
     */
    public Policy policyService() {
        // A new stub is built on every call from the current creator and configuration, so stubs
        // made before an update keep the old configuration.
        return (Policy)stubCreator.createStub(Policy.class, stubConfig);
    }

    /**
     * Updates the stub creator and stub configuration for this factory instance
     *
     * @param stubCreator Stub creator to be used
     * @param stubConfig StubConfiguration to be used
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Reference equality is used, so an equal but distinct configuration object still replaces
        // the stored one.
        if (this.stubCreator == stubCreator
            && this.stubConfig == stubConfig) {
            // If the stub creator and stub configuration are
            // same, then there is no need to update them
            return;
        }

        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
