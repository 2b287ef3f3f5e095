package com.vmware.nsx_policy.infra.realized_state.enforcement_points.groups;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Provides methods to get the services of this resource.
 */
public class GroupsFactory {
    /**
     * Private so that instances are only created through getFactory, which always sets both
     * fields.
     */
    private GroupsFactory() {
    }

    /**
    * Get a GroupsFactory instance to be used to invoke the various services under this
    * resource.
    *
    * @param stubCreator stub creator for creating appropriate stubs
    * @param stubConfig stub configuration
    */
    public static GroupsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The factory only holds the creator and configuration; no stub is created until a service
        // method is called.
        GroupsFactory factory = new GroupsFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
    * Gets an instance of Nsgroups class to invoke various operations
    * related to nsgroups.
    */
    public Nsgroups nsgroupsService() {
        // Each call creates a new stub from the current creator and configuration; nothing is
        // cached here.
        return stubCreator.createStub(Nsgroups.class, stubConfig);
    }
    /**
    * Gets an instance of Securitygroups class to invoke various operations
    * related to securitygroups.
    */
    public Securitygroups securitygroupsService() {
        return stubCreator.createStub(Securitygroups.class, stubConfig);
    }
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares references, not equals(), so an equal but distinct configuration object still
        // replaces the stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
