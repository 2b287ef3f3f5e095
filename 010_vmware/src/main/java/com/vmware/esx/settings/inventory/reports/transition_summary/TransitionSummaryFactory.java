package com.vmware.esx.settings.inventory.reports.transition_summary;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Hands out report service stubs built from one StubCreator and StubConfiguration pair.
 */
public class TransitionSummaryFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Only getFactory creates instances, and it sets both fields before returning.
     */
    private TransitionSummaryFactory() {}

    /**
     * @param stubCreator The stub creator for instantiating stubs
     * @param stubConfig Stub config for communicating with an api provider
     * @return A factory instance for the given stub config
     */
    public static TransitionSummaryFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        TransitionSummaryFactory instance = new TransitionSummaryFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Builds a new stub on every call from the current pair, so callers who want one stub should
     * keep it.
     */
    public Clusters clustersService() {
        return (Clusters) stubCreator.createStub(Clusters.class, stubConfig);
    }

    public Hosts hostsService() {
        return (Hosts) stubCreator.createStub(Hosts.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compared by reference, so an equal but distinct config object still replaces the stored
        // one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
