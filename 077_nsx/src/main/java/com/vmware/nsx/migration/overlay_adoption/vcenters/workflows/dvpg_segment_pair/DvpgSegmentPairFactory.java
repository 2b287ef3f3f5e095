package com.vmware.nsx.migration.overlay_adoption.vcenters.workflows.dvpg_segment_pair;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Hands out Search stubs built from the creator and configuration it holds when searchService is
 * called.
 */
public class DvpgSegmentPairFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private, so instances come only from getFactory, which sets both fields.
     */
    private DvpgSegmentPairFactory() {
    }

    /**
     * Generates an instance of DvpgSegmentPairFactory class with the supplied StubCreator and
     * configuration.
     * @param stubCreator StubCreator used for stub creation.
     * @param stubConfig StubConfiguration used with stub creation.
     * @return DvpgSegmentPairFactory instance.
     */

    public static DvpgSegmentPairFactory getFactory(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        DvpgSegmentPairFactory instance = new DvpgSegmentPairFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Returns stub of Search service.
     * 
     * @return Search stub
     */
    public Search searchService() {
        // Reads the fields at call time, so only stubs requested after updateStubConfiguration use
        // its values.
        return (Search)stubCreator.createStub(Search.class, stubConfig);
    }

    /**
     * Updates the stubCreator and stubConfig used with stub creation. Should be used carefully in
     * case of custom Stub implementation.
     * @param stubCreator StubCreator used for stub creation.
     * @param stubConfig StubConfiguration used with stub creation.
     */
    public void updateStubConfiguration(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // Compares references, not equals: the fields are replaced unless both arguments are the
        // very objects already held.
        if ((this.stubCreator == stubCreator) && (this.stubConfig == stubConfig)) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
