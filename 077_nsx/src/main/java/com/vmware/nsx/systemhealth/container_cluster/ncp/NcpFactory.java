/*
 * Holds a StubCreator and StubConfiguration pair and hands out Status stubs built from them;
 * getFactory sets the pair once, and after updateStubConfiguration swaps it, later statusService
 * calls use the new pair.
 */
package com.vmware.nsx.systemhealth.container_cluster.ncp;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class NcpFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private NcpFactory() {
    }

    public static NcpFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        NcpFactory f = new NcpFactory();
        f.stubCreator = stubCreator;
        f.stubConfig = stubConfig;
        return f;
    }

    public Status statusService() {
        return stubCreator.createStub(Status.class, stubConfig);
    }

    /**
     * The comparison is by reference, so the fields are replaced when either argument is a
     * different object, even an equal one.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
