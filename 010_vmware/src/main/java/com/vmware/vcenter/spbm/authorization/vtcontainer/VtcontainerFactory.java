/*
 * Hands out Mappings clients: getFactory stores a StubCreator and a StubConfiguration, and
 * mappingsService asks that creator for a stub of the Mappings interface with that configuration.
 * updateStubConfiguration swaps both values, so only stubs requested afterwards use the new pair.
 */
package com.vmware.vcenter.spbm.authorization.vtcontainer;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class VtcontainerFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private VtcontainerFactory() {
        // Instances are created only through getFactory()
    }

    public static VtcontainerFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        VtcontainerFactory instance = new VtcontainerFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public Mappings mappingsService() {
        // Class.cast checks that the object returned by createStub implements Mappings and throws
        // ClassCastException if it does not.
        return com.vmware.vcenter.spbm.authorization.vtcontainer.Mappings.class.cast(stubCreator.createStub(
                com.vmware.vcenter.spbm.authorization.vtcontainer.Mappings.class,
                stubConfig));
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compared by identity, so passing the same two objects again leaves the fields untouched;
        // any other pair replaces both.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
