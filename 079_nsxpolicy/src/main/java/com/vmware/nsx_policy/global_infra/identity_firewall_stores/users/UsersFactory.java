/*
 * Hands out stubs for the users services, here only ParentGroups, built by a stored StubCreator
 * with a stored StubConfiguration. getFactory is the only way to obtain an instance, and each
 * parentGroupsService call asks the creator again.
 */
package com.vmware.nsx_policy.global_infra.identity_firewall_stores.users;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class UsersFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private UsersFactory() {
    }

    /**
     * No null checks are made; a null stubCreator surfaces as a NullPointerException at the first
     * service call.
     */
    public static UsersFactory getFactory(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        UsersFactory instance = new UsersFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public ParentGroups parentGroupsService() {
        return (ParentGroups) stubCreator.createStub(ParentGroups.class,
                stubConfig);
    }


    /**
     * Stubs already handed out keep what they were built with; only later service calls use the
     * new creator and configuration.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
