/*
 * Creates Summary stubs from a StubCreator and StubConfiguration held in the factory. The
 * constructor is private, so getFactory is the only way to obtain an instance.
 * updateStubConfiguration replaces both values, and later summaryService calls read the new
 * values.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.subnets.gateway_interface_statistics;

/**
 * APIs for getting statistics of the gateway interface of a subnet.
 */


public class GatewayInterfaceStatisticsFactory {
    private com.vmware.vapi.bindings.StubCreator stubCreator;
    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    private GatewayInterfaceStatisticsFactory() {
    }

    public static GatewayInterfaceStatisticsFactory getFactory(com.vmware.vapi.bindings.StubCreator stubCreator,
                                                               com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        GatewayInterfaceStatisticsFactory instance = new GatewayInterfaceStatisticsFactory();

        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;

        return instance;
    }

    /**
     * Creates a typed stub.
     */
    public Summary summaryService() {
         return (Summary) stubCreator.createStub(Summary.class, stubConfig);
    }
    public void updateStubConfiguration(com.vmware.vapi.bindings.StubCreator stubCreator, 
                                        com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Compares by reference, so an equal but distinct creator or configuration still replaces
        // the stored pair.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
