/*
 * Hands out client stubs for the ARP proxy, ARP table, DAD state and statistics services of an
 * interface, plus a nested statistics factory. Everything is built from one StubCreator and
 * StubConfiguration pair, which getFactory sets. Each service method asks the creator for a stub
 * on every call, using the pair held at that moment.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services.interfaces;

import com.vmware.nsx_policy.infra.tier_0s.locale_services.interfaces.statistics.StatisticsFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The purpose of this factory class is to simplify the creation of sub-services which can then be used to invoke
 * operations belonging to this service.
 */
public class InterfacesFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that getFactory is the only way to get an instance, and it always sets both
     * fields.
     */
    private InterfacesFactory() {
    }

    public static InterfacesFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfiguration) {
        InterfacesFactory result = new InterfacesFactory();
        result.stubCreator = stubCreator;
        result.stubConfig = stubConfiguration;
        return result;
    }

    public ArpProxy arpProxyService() {
        return (ArpProxy) stubCreator.createStub(ArpProxy.class, this.stubConfig);
    }

    public ArpTable arpTableService() {
        return (ArpTable) stubCreator.createStub(ArpTable.class, this.stubConfig);
    }

    public DadState dadStateService() {
        return (DadState) stubCreator.createStub(DadState.class, this.stubConfig);
    }

    public Statistics statisticsService() {
        return (Statistics) stubCreator.createStub(Statistics.class, this.stubConfig);
    }

    public StatisticsFactory statistics() {
        return StatisticsFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * Only stubs and factories requested after this call see the new pair; stubs and
     * StatisticsFactory instances already returned are not touched here.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfiguration) {
        // Don't update if the provider is same
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfiguration) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfiguration;
    }
}
