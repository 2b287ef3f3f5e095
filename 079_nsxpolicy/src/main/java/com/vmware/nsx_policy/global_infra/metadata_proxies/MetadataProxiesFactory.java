/*
 * Hands out the Statistics and Status stubs for metadata proxies, each built on demand by the
 * stored StubCreator with the stored StubConfiguration. getFactory is the only way to obtain an
 * instance, and each service call asks the creator again, so nothing is cached here.
 */
package com.vmware.nsx_policy.global_infra.metadata_proxies;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class MetadataProxiesFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private MetadataProxiesFactory() {
    }

    /**
     * No null checks are made; a null stubCreator surfaces as a NullPointerException at the first
     * service call.
     */
    public static MetadataProxiesFactory getFactory(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        MetadataProxiesFactory instance = new MetadataProxiesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public Statistics statisticsService() {
        return (Statistics) stubCreator.createStub(Statistics.class,
                stubConfig);
    }

    public Status statusService() {
        return (Status) stubCreator.createStub(Status.class,
                stubConfig);
    }


    /**
     * Stubs already handed out keep what they were built with; only later statisticsService or
     * statusService calls use the new values.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
