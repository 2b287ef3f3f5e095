/*
 * Hands out stubs for the Tier-1 interface statistics summary service. getFactory stores a stub
 * creator and configuration, and summaryService asks that creator for a Summary stub built with
 * them.
 */
package com.vmware.nsx_policy.infra.tier_0s.tier_1_interface.statistics;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class StatisticsFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private StatisticsFactory() { }

    public static StatisticsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        StatisticsFactory factoryObj = new StatisticsFactory();
        factoryObj.stubCreator = stubCreator;
        factoryObj.stubConfig = stubConfig;
        return factoryObj;
    }

    /**
     * @return summary service stub
     */
    public Summary summaryService() {
        // A new stub is requested on every call; nothing is cached here.
        return (Summary)stubCreator.createStub(Summary.class, stubConfig);
    }

    public void updateStubConfiguration(
            StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference, so passing the very same creator and configuration leaves the
        // fields untouched, while any other pair replaces both for later summaryService calls.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }

        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
