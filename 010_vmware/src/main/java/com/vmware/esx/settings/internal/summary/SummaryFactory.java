package com.vmware.esx.settings.internal.summary;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * <p>Factory class to create stub instances of the services located
 * in this package</p>
 */
 
public class SummaryFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory, which sets both fields.
     */
    private SummaryFactory() {    }

    /**
     * Create a service factory instance that shall be Used to create
     * stub instances for the services located in this package.
     * @param stubCreator to be used for creating the stubs.
     * @param stubConfig to be used for configuring the stubs.
     */
    public static SummaryFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        SummaryFactory instance = new SummaryFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * <p>Service for ESX host settings system.</p>
     * 
     * <p>This service can be Used to check the compliant status of the cluster.
     */
    public Hosts hostsService() {
        // Each call creates a new stub from the creator and configuration held at that moment.
        return stubCreator.createStub(Hosts.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference, so passing the same two objects again is a no-op, while an equal
        // but distinct configuration still replaces the old one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) { return; }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;

    }

}
