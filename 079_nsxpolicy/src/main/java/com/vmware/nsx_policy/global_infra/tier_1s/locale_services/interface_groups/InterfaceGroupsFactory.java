/*
 * Hands out client stubs for the interface-group statistics service. getFactory stores a stub
 * creator and a configuration, and statisticsService asks that creator for a new stub each time it
 * is called. updateStubConfiguration replaces the pair so that later stubs use the new settings.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.locale_services.interface_groups;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class InterfaceGroupsFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private InterfaceGroupsFactory() {
    }

    public static InterfaceGroupsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        InterfaceGroupsFactory instance = new InterfaceGroupsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public Statistics statisticsService() {
        return (com.vmware.nsx_policy.global_infra.tier_1s.locale_services.interface_groups.Statistics) stubCreator.createStub(Statistics.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Stubs already returned keep the creator and configuration they were built with; only
        // later statisticsService calls see the new pair.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }

        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
