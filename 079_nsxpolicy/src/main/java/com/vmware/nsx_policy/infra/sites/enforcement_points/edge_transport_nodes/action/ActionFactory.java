package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * A factory class provides services and utility methods.
 */
public class ActionFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory, which sets both fields before
     * returning.
     */
    private ActionFactory() {
    }

    /**
     * Creates and returns the factory.
     *
     * @param stubCreator     StubCreator used by the factory to create stubs
     * @param stubConfig      StubConfiguration used by the factory to create
     * stubs.
     */
    public static ActionFactory getFactory(
                        StubCreator stubCreator,
                        StubConfiguration stubConfig) {
        // Each getFactory call builds a separate factory; factories share nothing beyond the
        // creator and configuration passed in.
        ActionFactory factory = new ActionFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * @return the {@link EnterMaintenanceMode} stub.
     */
    public EnterMaintenanceMode enterMaintenanceModeService() {
        // Nothing is cached: every call asks stubCreator for a stub, using the configuration
        // current at that moment.
        return (EnterMaintenanceMode) stubCreator.createStub(
                EnterMaintenanceMode.class, stubConfig);
    }

    /**
     * @return the {@link ExitMaintenanceMode} stub.
     */
    public ExitMaintenanceMode exitMaintenanceModeService() {
        return (ExitMaintenanceMode) stubCreator.createStub(
                ExitMaintenanceMode.class, stubConfig);
    }

    /**
     * @return the {@link Redeploy} stub.
     */
    public Redeploy redeployService() {
        return (Redeploy) stubCreator.createStub(
                Redeploy.class, stubConfig);
    }

    /**
     * @return the {@link SyncEdgeConfiguration} stub.
     */
    public SyncEdgeConfiguration syncEdgeConfigurationService() {
        return (SyncEdgeConfiguration) stubCreator.createStub(
                SyncEdgeConfiguration.class, stubConfig);
    }

    /*
     * Replaces the factory's StubCreator and StubConfiguration unless both
     * are already the ones given.
     */
    public void updateStubConfiguration(StubCreator newStubCreator, StubConfiguration newStubConfig) {
        // Compares references, not equals, so an equal but distinct configuration still replaces
        // the fields.
        if (stubCreator == newStubCreator && stubConfig == newStubConfig) {
            return;
        }
        // Affects only stubs requested later; stubs already returned were handed the previous
        // references.
        stubCreator = newStubCreator;
        stubConfig = newStubConfig;
        // NOP unless the Factory has sub factories
    }

}
