/*
 * Hands out dashboard Usage stubs built by a StubCreator with a StubConfiguration, both held per
 * factory instance and replaceable later.
 */
package com.vmware.nsx_policy.infra.capacity.dashboard;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class DashboardFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private DashboardFactory() {
        super();
    }

    public static DashboardFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        DashboardFactory newInstance = new DashboardFactory();
        newInstance.stubCreator = stubCreator;
        newInstance.stubConfig = stubConfig;
        return newInstance;
    }

    /**
     * Creates a new stub on every call; stubs already handed out keep the creator and config they
     * were built with.
     */
    public Usage usageService() {
        return stubCreator.createStub(Usage.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Both are compared by reference, not with equals.
        if ((this.stubCreator != stubCreator) || (this.stubConfig != stubConfig)) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
