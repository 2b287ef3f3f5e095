package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interface_groups;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class to create instances of interface services
 */
public class InterfaceGroupsFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * The constructor is private, so instances come only from getFactory.
     */
    private InterfaceGroupsFactory() {}

    public static InterfaceGroupsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        InterfaceGroupsFactory instance = new InterfaceGroupsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Method to return a client instance of the statistics corresponding to the service name
     */
    public Statistics statisticsService() {
        // Each call creates a new stub from the current creator and configuration. Nothing is
        // cached, so a later updateStubConfiguration reaches the next stub created.
        return (Statistics) stubCreator.createStub(Statistics.class, stubConfig);
    }

    /**
     * Method to update configuration of the factory which in turn configures all the future
     * client instances based on the new configuration
     * @param stubCreator which creates the stub instances
     * @param stubConfig stored configuration for any client instance
     */
    public void updateStubConfiguration(final StubCreator stubCreator, final StubConfiguration stubConfig) {
        // This is a reference comparison, not equals. When both arguments are the very objects
        // already held, nothing changes. Stubs already returned by statisticsService are not
        // touched here either way.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig ) {
            return;
        } 
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
