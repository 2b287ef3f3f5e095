/*
 * Hands out Search service stubs built from a StubCreator and StubConfiguration pair that the
 * factory holds. Instances come only from getFactory, because the constructor is private.
 * searchService asks the creator for a stub on each call, and updateStubConfiguration replaces the
 * pair that later calls use.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters.workflows.dvpg_aggregate_info_list;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class DvpgAggregateInfoListFactory {

    private StubCreator stubCreator;

    private StubConfiguration stubConfig;

    private DvpgAggregateInfoListFactory() {
    }

    public static DvpgAggregateInfoListFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        DvpgAggregateInfoListFactory instance = new DvpgAggregateInfoListFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;

        return instance;
    }

    public Search searchService() {
        return (Search) this.stubCreator.createStub(com.vmware.nsx.migration.overlay_adoption.vcenters.workflows.dvpg_aggregate_info_list.Search.class, this.stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference, so an equal but distinct configuration object still replaces the
        // stored one.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }

}
