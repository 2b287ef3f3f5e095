package com.vmware.nsx.node.services.site_manager;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory to generate stubs for site managers.
 */
public class SiteManagerFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory, which sets both fields before returning
     * them.
     */
    private SiteManagerFactory() {

    }

    /**
     * Get an instance of SiteManagerFactory
     *
     * @param stubCreator  {@link StubCreator} instance that will initially be used
     *        to create service stubs.
     * @param stubConfig  {@link StubConfiguration} instance that will initially be
     *        used to configure the service stubs.
     * @return  {@link SiteManagerFactory} instance
     */
    public static SiteManagerFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        SiteManagerFactory instance = new SiteManagerFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Get instance of service with the initial {@link StubCreator} and {@link StubConfiguration}
     * Note: The StubConfiguration could be updated by calling {@link #updateStubConfiguration}
     *
     * @return  {@link Status} instance.
     */
    public Status statusService() {
        // Each call asks the current creator for a stub built with the current configuration.
        // Stubs returned earlier are not affected by later updateStubConfiguration calls.
        return stubCreator.createStub(Status.class, stubConfig);
    }

    /**
     * Update the {@link StubCreator} and {@link StubConfiguration} being used
     * by the factory.
     *
     * @param stubCreator  {@link StubCreator} instance that will be used to
     *        create service stubs
     * @param stubConfig  {@link StubConfiguration} instance that will be used
     *        to configure the service stubs.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by identity, not equals. Passing the same two instances does nothing, and if
        // either one differs both fields are replaced together.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
