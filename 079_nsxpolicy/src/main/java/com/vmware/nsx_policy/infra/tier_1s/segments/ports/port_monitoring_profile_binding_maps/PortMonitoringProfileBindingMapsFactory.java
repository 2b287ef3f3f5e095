/*
 * Keeps one StubCreator and StubConfiguration pair and hands out MirrorStackStatus service stubs
 * built from it. Instances come only from getFactory, because the constructor is private. Each
 * call to mirrorStackStatusService asks the creator for a stub using the current pair, and
 * updateStubConfiguration replaces the pair for later requests.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments.ports.port_monitoring_profile_binding_maps;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class to get instances of top level
 * namespace interface.
 */
public class PortMonitoringProfileBindingMapsFactory  {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private PortMonitoringProfileBindingMapsFactory() {
    }

    public static PortMonitoringProfileBindingMapsFactory getFactory(StubCreator stubCreator,
        StubConfiguration stubConfig) {
        PortMonitoringProfileBindingMapsFactory instance = new PortMonitoringProfileBindingMapsFactory();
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
        // The comparison is by reference, not equals. If both arguments are the very objects
        // already held, the method returns early and the fields are left unchanged.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
