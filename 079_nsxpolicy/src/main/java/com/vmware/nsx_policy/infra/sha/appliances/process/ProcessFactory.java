/*
 * Hands out clients for the appliance process status service: getFactory stores a stub creator and
 * configuration, and statusService asks that creator for a Status stub built with the current
 * configuration.
 */
package com.vmware.nsx_policy.infra.sha.appliances.process;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * A concrete sub-package factory
 */
public class ProcessFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private, so instances come only from getFactory.
     */
    private ProcessFactory() {}
    /**
     * Neither argument is checked here, so a null stubCreator only shows up as a
     * NullPointerException once statusService is called.
     */
    public static ProcessFactory getFactory(final StubCreator stubCreator, final StubConfiguration stubConfig) {
        ProcessFactory instance = new ProcessFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }


    
    /**
     * Each call goes to stubCreator again with whatever stubConfig is current at that moment.
     */
    public com.vmware.nsx_policy.infra.sha.appliances.process.Status statusService() {
        return this.stubCreator.createStub(com.vmware.nsx_policy.infra.sha.appliances.process.Status.class, this.stubConfig);
    }

    /**
     * Replaces both values when either differs by reference, so statusService calls made after
     * this use the new pair.
     */
    public void updateStubConfiguration(final StubCreator stubCreator, final StubConfiguration stubConfig) {
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }


}
