package com.vmware.nsx.migration.overlay_adoption;

import com.vmware.nsx.migration.overlay_adoption.vcenters.VcentersFactory;
import com.vmware.nsx.migration.overlay_adoption.workflows.WorkflowsFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory for the overlay adoption service stubs and its sub-factories.
 */
public class OverlayAdoptionFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances are made only through getFactory, which sets both fields before
     * returning.
     */
    private OverlayAdoptionFactory() {
    }

    /**
     * Creates a factory bound to the given StubCreator and StubConfiguration.
     */
    public static OverlayAdoptionFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        OverlayAdoptionFactory factory = new OverlayAdoptionFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Creates a stub for the Vcenters service.
     */
    public com.vmware.nsx.migration.overlay_adoption.Vcenters vcentersService() {
        // Each call asks the StubCreator for a new stub bound to the configuration held at that
        // moment.
        return stubCreator.createStub(com.vmware.nsx.migration.overlay_adoption.Vcenters.class, stubConfig);
    }

    /**
     * VcentersFactory is a higher level factory.
     */
    public VcentersFactory vcenters() {
        // Builds a new sub-factory on every call. A sub-factory made earlier keeps the pair it was
        // given, so updateStubConfiguration does not reach it.
        return VcentersFactory.getFactory(stubCreator, stubConfig);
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
        // Compares references, not equals(). A new pair applies only to stubs and sub-factories
        // created after this call.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
