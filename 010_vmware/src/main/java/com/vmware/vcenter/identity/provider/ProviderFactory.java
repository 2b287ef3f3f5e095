/*
 * Holds a stub creator and a stub configuration and hands out service stubs built from them;
 * getFactory is the only way to get an instance, since the constructor is private.
 */
package com.vmware.vcenter.identity.provider;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class ProviderFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private ProviderFactory() {
    }

    public static ProviderFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        ProviderFactory factoryObject = new ProviderFactory();
        factoryObject.stubCreator = stubCreator;
        factoryObject.stubConfig = stubConfig;

        return factoryObject;
    }

    public KeySet keySetService() {
        return (KeySet) stubCreator.createStub(KeySet.class, stubConfig);
    }

    /**
     * Fields are compared by reference, and stubs that keySetService creates after this call use
     * the new pair.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
