package com.vmware.nsx.migration.overlay_adoption.vcenters.inventory.segment_to_dvpgs_mapping;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The **SegmentToDvpgsMapping** service, is a high level APIs that supports
 * segment to dvpgs mapping functionality for Overlay Adoption service.
 */
public class SegmentToDvpgsMappingFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /*
     * Static factory method is used to create the factory class with specific StubCreator and StubConfiguration.
     *
     * @param stubCreator The StubCreator instance used for creating stub.
     * @param stubConfig The StubConfiguration instance used by the stub.
     */
    public static SegmentToDvpgsMappingFactory getFactory(StubCreator stubCreator,
                                      StubConfiguration stubConfig) {
        // Instances are made only through this method, because the constructor is private.
        SegmentToDvpgsMappingFactory instance = new SegmentToDvpgsMappingFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /*
     * Private constructor to avoid instantiation
     */
    private SegmentToDvpgsMappingFactory() {
    }

    /*
     * Getter for the search property
     */
    public Search searchService() {
        // A new stub is requested on every call, not cached. The cast relies on the creator
        // returning a Search for Search.class.
        return (Search) stubCreator.createStub(Search.class, stubConfig);
    }

    /**
     * Allows updating the stub configuration of the factory.
     *
     * @param stubCreator The StubCreator used for creating services.
     * @param stubConfig The StubConfiguration instance used by the services.
     */
    public void updateStubConfiguration(StubCreator stubCreator,
                                        StubConfiguration stubConfig) {
        // The comparison is by reference. If both instances are the same ones already held,
        // nothing changes.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        // Only stubs created by later searchService() calls use the new pair.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
