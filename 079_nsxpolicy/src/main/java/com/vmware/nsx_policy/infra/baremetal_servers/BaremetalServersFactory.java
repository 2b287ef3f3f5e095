/*
 * Hands out client stubs for the bare-metal server tags service. getFactory stores a stub creator
 * and configuration, and tagsService asks that creator for a Tags stub using them.
 * updateStubConfiguration replaces the pair for later calls.
 */
package com.vmware.nsx_policy.infra.baremetal_servers;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class BaremetalServersFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private BaremetalServersFactory() {
    }

    public static BaremetalServersFactory getFactory(StubCreator stubCreator,
                                                              StubConfiguration stubConfig) {
        BaremetalServersFactory instance = new BaremetalServersFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;

        return instance;
    }

    public Tags tagsService() {
        return  (Tags) stubCreator.createStub(
                            com.vmware.nsx_policy.infra.baremetal_servers.Tags.class,
                            stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Reference comparison: an equal but separate configuration object still replaces the
        // stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
