/*
 * Builds MirrorStackStatus stubs from a StubCreator and StubConfiguration held as mutable state.
 * Callers obtain it through getFactory, since the constructor is private. mirrorStackStatusService
 * reads whichever pair is current when it is called, so a later updateStubConfiguration affects
 * only the stubs requested after that update.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments.segment_monitoring_profile_binding_maps;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class to get instances of top level
 * namespace interface.
 */
public class SegmentMonitoringProfileBindingMapsFactory  {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private SegmentMonitoringProfileBindingMapsFactory() {
    }

    public static SegmentMonitoringProfileBindingMapsFactory getFactory(StubCreator stubCreator,
        StubConfiguration stubConfig) {
        SegmentMonitoringProfileBindingMapsFactory instance = new SegmentMonitoringProfileBindingMapsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }
    
    public MirrorStackStatus mirrorStackStatusService() {
        return (MirrorStackStatus) stubCreator.createStub(
            MirrorStackStatus.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator,
        StubConfiguration stubConfig) {
        // Identity comparison: when both arguments are the objects already stored, the method
        // returns without reassigning them.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
