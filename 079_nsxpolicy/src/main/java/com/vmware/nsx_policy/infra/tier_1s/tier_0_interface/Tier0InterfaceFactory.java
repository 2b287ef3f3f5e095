/*
 * Hands out client stubs for the ARP table and statistics services of a Tier-1's Tier-0 interface,
 * plus a child factory for the statistics sub-services, all built from one stored stub creator and
 * configuration. Instances come only from getFactory, and each accessor call makes a new stub or
 * factory from the pair held at that moment.
 */
package com.vmware.nsx_policy.infra.tier_1s.tier_0_interface;

import com.vmware.nsx_policy.infra.tier_1s.tier_0_interface.statistics.StatisticsFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * TierOInterfaces of Tier1
 */
public class Tier0InterfaceFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private Tier0InterfaceFactory() {

    }

    public static Tier0InterfaceFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        Tier0InterfaceFactory instance = new Tier0InterfaceFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public ArpTable arpTableService() {
        return (ArpTable) stubCreator.createStub(ArpTable.class, stubConfig);
    }

    public Statistics statisticsService() {
        return (Statistics) stubCreator.createStub(Statistics.class, stubConfig);
    }

    public StatisticsFactory statistics() {
        return StatisticsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Later accessor calls use the new pair; stubs and child factories returned earlier keep the
     * references they were built with.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
