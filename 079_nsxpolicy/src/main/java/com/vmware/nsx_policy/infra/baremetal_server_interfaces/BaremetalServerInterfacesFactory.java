/*
 * Hands out client stubs for the bare-metal server interface tags service. getFactory stores a
 * stub creator and a stub configuration, and tagsService asks that creator for a Tags stub built
 * with the stored configuration. updateStubConfiguration swaps the pair that later calls use.
 */
package com.vmware.nsx_policy.infra.baremetal_server_interfaces;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class BaremetalServerInterfacesFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private BaremetalServerInterfacesFactory() {
    }

    public static BaremetalServerInterfacesFactory getFactory(StubCreator stubCreator,
                                                              StubConfiguration stubConfig) {
        BaremetalServerInterfacesFactory instance = new BaremetalServerInterfacesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;

        return instance;
    }

    public Tags tagsService() {
        return  (Tags) stubCreator.createStub(
                            com.vmware.nsx_policy.infra.baremetal_server_interfaces.Tags.class,
                            stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference, so an equal but distinct configuration object still replaces the
        // stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
