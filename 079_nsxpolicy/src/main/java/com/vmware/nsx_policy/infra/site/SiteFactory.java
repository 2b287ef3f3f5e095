/*
 * Hands out service stubs built from a stored StubCreator and StubConfiguration. getFactory sets
 * both, and offboardingStatusService asks the creator for a new OffboardingStatus stub on each
 * call. updateStubConfiguration swaps the pair for stubs created after it.
 */
package com.vmware.nsx_policy.infra.site;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * This class contains the factory class to get the service instances.
 */
public class SiteFactory  {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private SiteFactory() {}

    public static SiteFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        SiteFactory rv = new SiteFactory();
        rv.stubCreator = stubCreator;
        rv.stubConfig = stubConfig;
        return rv;
    }

    public com.vmware.nsx_policy.infra.site.OffboardingStatus offboardingStatusService() {
        return (com.vmware.nsx_policy.infra.site.OffboardingStatus) stubCreator.createStub(
                com.vmware.nsx_policy.infra.site.OffboardingStatus.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The check compares by reference: if both arguments are the very same objects, nothing
        // changes.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
