package com.vmware.nsx.migration.overlay_adoption.vcenters.workflow;

import com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.action.ActionFactory;
import com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.feedbacks.FeedbacksFactory;
import com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.spec.SpecFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The **Workflow** service, is a high level APIs that manages Overlay
 * Adoption workflows of a vCenter.
 */
public class WorkflowFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /*
     * Static factory method is used to create the factory class with specific StubCreator and StubConfiguration.
     *
     * @param stubCreator The StubCreator instance used for creating stub.
     * @param stubConfig The StubConfiguration instance used by the stub.
     */
    public static WorkflowFactory getFactory(StubCreator stubCreator,
                                      StubConfiguration stubConfig) {
        // This is the only way to obtain an instance, because the constructor is private.
        WorkflowFactory instance = new WorkflowFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /*
     * Private constructor to avoid instantiation
     */
    private WorkflowFactory() {
    }

    /*
     * Getter for the search property
     */
    public Search searchService() {
        // A new stub is requested on each call, not cached. The cast assumes the creator returns a
        // Search for Search.class.
        return (Search) stubCreator.createStub(Search.class, stubConfig);
    }

    /*
     * Getter for the action property
     */
    public ActionFactory action() {
        // Child factories are built on each call from whatever creator and configuration this
        // factory holds at that moment.
        return ActionFactory.getFactory(stubCreator, stubConfig);
    }

    /*
     * Getter for the feedbacks property
     */
    public FeedbacksFactory feedbacks() {
        // This is built fresh on each call from the current pair, like the other child factories.
        return FeedbacksFactory.getFactory(stubCreator, stubConfig);
    }

    /*
     * Getter for the spec property
     */
    public SpecFactory spec() {
        // This is built fresh on each call from the current pair, like the other child factories.
        return SpecFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Allows updating the stub configuration of the factory.
     *
     * @param stubCreator The StubCreator used for creating services.
     * @param stubConfig The StubConfiguration instance used by the services.
     */
    public void updateStubConfiguration(StubCreator stubCreator,
                                        StubConfiguration stubConfig) {
        // The comparison is by reference. Passing the same instances already held changes nothing.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        // Only stubs and child factories requested after this point use the new pair.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
