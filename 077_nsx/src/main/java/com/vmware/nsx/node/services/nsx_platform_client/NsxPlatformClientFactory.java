/*
 * Creates status-service client stubs from a stub creator and configuration kept as mutable state.
 * getFactory sets both values, and statusService relies on them being present, since it calls the
 * creator directly and casts the result to Status.
 */
package com.vmware.nsx.node.services.nsx_platform_client;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class NsxPlatformClientFactory {

    private StubCreator stubCreator = null;
    private StubConfiguration stubConfig = null;

    private NsxPlatformClientFactory() {
    }

    public static NsxPlatformClientFactory getFactory(
            StubCreator stubCreator, StubConfiguration stubConfig) {
        NsxPlatformClientFactory factory = new NsxPlatformClientFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    public Status statusService() {
        return (Status) stubCreator.createStub(Status
                .class,
                stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Reference comparison decides whether to replace the pair. Stubs created earlier are left
        // as they were, and only later statusService calls use the new creator and configuration.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }

}
