/*
 * Holds a stub creator and stub configuration pair and hands out Rules service stubs built from
 * them. getFactory is the only way to get an instance, since the constructor is private.
 * rulesService asks the stored creator for a stub on each call, and updateStubConfiguration swaps
 * the pair that later calls will use.
 */
package com.vmware.nsx.logical_routers.routing.advertisement;

public class AdvertisementFactory {

    /**
     * Private constructor to prevent instantiation
     */
    private AdvertisementFactory() {

    }

   
    private com.vmware.vapi.bindings.StubConfiguration stubConfig;
    private com.vmware.vapi.bindings.StubCreator stubCreator;
    /**
     * Stores both arguments without checking them, so a null creator only fails later, when
     * rulesService dereferences it.
     */
    public static AdvertisementFactory getFactory(com.vmware.vapi.bindings.StubCreator stubCreator,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        AdvertisementFactory factory = new AdvertisementFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    public Rules rulesService() {
        return (com.vmware.nsx.logical_routers.routing.advertisement.Rules) stubCreator.createStub(
            com.vmware.nsx.logical_routers.routing.advertisement.Rules.class, stubConfig);
    }

    /**
     * Update the connection configuration parameters.
     *
     * @param stubCreator StubCreator
     * @param stubConfig StubConfiguration
     */
    public void updateStubConfiguration(com.vmware.vapi.bindings.StubCreator stubCreator,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
