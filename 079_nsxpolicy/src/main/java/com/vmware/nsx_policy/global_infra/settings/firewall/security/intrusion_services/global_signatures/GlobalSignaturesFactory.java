/*
 * Creates client stubs for the threshold configuration service from a stub creator and stub
 * configuration that the factory holds. getFactory builds an instance with both values set.
 * thresholdConfigsService asks the creator for a new ThresholdConfigs stub on every call, and
 * updateStubConfiguration replaces the pair that later calls use.
 */
package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.global_signatures;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class GlobalSignaturesFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private, so instances come only from getFactory.
     */
    private GlobalSignaturesFactory() {
    }

    public static GlobalSignaturesFactory getFactory(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        GlobalSignaturesFactory instance = new GlobalSignaturesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public ThresholdConfigs thresholdConfigsService() {
        return (ThresholdConfigs) stubCreator.createStub(ThresholdConfigs.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The check compares references. The factory keeps no record of stubs it has already made,
        // so only later thresholdConfigsService calls pick up the new pair.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
