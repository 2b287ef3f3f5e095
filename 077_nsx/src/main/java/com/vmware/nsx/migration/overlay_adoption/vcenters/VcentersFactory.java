package com.vmware.nsx.migration.overlay_adoption.vcenters;

import com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.WorkflowFactory;
import com.vmware.nsx.migration.overlay_adoption.vcenters.workflows.WorkflowsFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory for the vcenters service stubs and its sub-factories.
 */
public class VcentersFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory, with both fields set.
     */
    private VcentersFactory() {
    }

    /**
     * Creates a factory bound to the given StubCreator and StubConfiguration.
     */
    public static VcentersFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        VcentersFactory factory = new VcentersFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Creates a stub for the AddToMigrationScope service.
     */
    public com.vmware.nsx.migration.overlay_adoption.vcenters.AddToMigrationScope addToMigrationScopeService() {
        // Each call creates a new stub from the configuration held at that moment.
        return stubCreator.createStub(com.vmware.nsx.migration.overlay_adoption.vcenters.AddToMigrationScope.class, stubConfig);
    }

    /**
     * WorkflowFactory is a higher level factory.
     */
    public WorkflowFactory workflow() {
        // Builds a new sub-factory per call. Sub-factories made earlier keep the pair they were
        // given.
        return WorkflowFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * WorkflowsFactory is a higher level factory.
     */
    public WorkflowsFactory workflows() {
        return WorkflowsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Overwrite the existing StubCreator and StubConfiguration instances. Does nothing if both the instances have the
     * same references.
     *
     * @param stubCreator StubCreator to be set.
     * @param stubConfig  StubConfiguration to be set.
     */
    public void updateStubConfiguration(StubCreator stubCreator,
                                               StubConfiguration stubConfig) {
        // Reference comparison only. The new pair affects stubs and sub-factories created after
        // this call.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
