/*
 * Hands out client stubs for the feedbacks search service: getFactory stores a stub creator and a
 * configuration. Each searchService call then asks that creator for a new Search stub, built with
 * whichever pair is current at that moment.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.feedbacks;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class FeedbacksFactory {
    
    private FeedbacksFactory() {
    }
    
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;
    
    public static FeedbacksFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        FeedbacksFactory ret = new FeedbacksFactory();
        ret.stubCreator = stubCreator;
        ret.stubConfig = stubConfig;
        return ret;
    }
    
    public Search searchService() {
        return stubCreator.createStub(Search.class, stubConfig);
    }
    
    /**
     * The fields are replaced unless both arguments are the very same objects already held. The
     * factory keeps no stubs, so only later searchService calls use the new pair.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
    
}
