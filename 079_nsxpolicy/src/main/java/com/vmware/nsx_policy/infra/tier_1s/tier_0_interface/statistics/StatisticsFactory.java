/*
 * Creates Summary service stubs from a stored stub creator and configuration; instances come only
 * from getFactory.
 */
package com.vmware.nsx_policy.infra.tier_1s.tier_0_interface.statistics;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class StatisticsFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private StatisticsFactory() {

    }

    public static StatisticsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        StatisticsFactory instance = new StatisticsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Each call builds a fresh stub, so a null stub creator shows up here as a
     * NullPointerException rather than in getFactory.
     */
    public Summary summaryService() {
        return (Summary) stubCreator.createStub(Summary.class, stubConfig);
    }

    /**
     * The identity check skips the assignment when both references are unchanged; stubs made
     * earlier are unaffected either way.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
