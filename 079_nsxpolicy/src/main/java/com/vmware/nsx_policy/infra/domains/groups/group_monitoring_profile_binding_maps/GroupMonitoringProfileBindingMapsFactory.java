package com.vmware.nsx_policy.infra.domains.groups.group_monitoring_profile_binding_maps;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Aggregates the group monitoring profile binding map services
 */
public class GroupMonitoringProfileBindingMapsFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory.
     */
    private GroupMonitoringProfileBindingMapsFactory() {
    }

    /**
     * Creates new GroupMonitoringProfileBindingMapsFactory for the given StubCreator and StubConfiguration
     *
     * @param stubCreator StubCreator that should be used to create the concrete
     *                    service stub instances.
     * @param stubConfig StubConfiguration that should be used to set its properties on
     *
     * @return GroupMonitoringProfileBindingMapsFactory instance
     */
    public static GroupMonitoringProfileBindingMapsFactory getFactory(
           StubCreator stubCreator,
           StubConfiguration stubConfig) {
       // Nothing is checked here. A null creator or config only shows up when a service stub is
       // requested.
       GroupMonitoringProfileBindingMapsFactory factory =
            new GroupMonitoringProfileBindingMapsFactory();
       factory.stubCreator = stubCreator;
       factory.stubConfig = stubConfig;
       return factory;
    }

    public MirrorStackStatus mirrorStackStatusService() {
        // Creates a new stub on each call from the creator and config held at that moment. The
        // cast relies on createStub returning the requested class.
        return (MirrorStackStatus) stubCreator.createStub(MirrorStackStatus.class, stubConfig);
    }

    /**
     * Updates the stub configuration of child services
     *
     * @param stubCreator StubCreator to be used while creating stubs for child services
     * @param stubConfig StubConfiguration to be used
     */
    public void updateStubConfiguration(
            StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference; equal-but-distinct objects still replace the stored ones. Stubs
        // returned earlier are not touched, and only later calls see the new values.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
