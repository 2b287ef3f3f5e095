/*
 * Hands out Notifications stubs built from a stored stub creator and stub configuration. The
 * private constructor leaves getFactory as the only way to get an instance. Each
 * notificationsService call creates a new stub from the current pair, so updateStubConfiguration
 * affects only stubs created after it.
 */
package com.vmware.vcenter.ndc;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class NdcFactory {
    
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;
    
    private NdcFactory() {
    }
    
    public static NdcFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        NdcFactory factory = new NdcFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }
    
    public Notifications notificationsService() {
        return stubCreator.createStub(Notifications.class, stubConfig);
    }
    
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference, so an equal but distinct configuration object still replaces the
        // stored one.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
