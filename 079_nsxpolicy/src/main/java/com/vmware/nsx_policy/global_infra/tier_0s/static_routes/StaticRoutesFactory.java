/*
 * Holds a StubCreator and StubConfiguration pair and hands them out, either to create a BfdPeers
 * stub or to seed the nested bfd_peers factory. Instances come only from getFactory, which sets
 * both fields, and updateStubConfiguration swaps the pair for later calls.
 */
package com.vmware.nsx_policy.global_infra.tier_0s.static_routes;

import com.vmware.nsx_policy.global_infra.tier_0s.static_routes.bfd_peers.BfdPeersFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The entry point for all the StaticRoute resources APIs
 */


public class StaticRoutesFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private StaticRoutesFactory() {
    }

    /**
     * @return StaticRoutesFactory The factory instance
     */
    public static StaticRoutesFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        StaticRoutesFactory instance = new StaticRoutesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

     /**
     * @return com.vmware.nsx_policy.global_infra.tier_0s.static_routes.BfdPeers service object
     */
    public BfdPeers bfdPeersService() {
         // Asks the creator for a stub on each call, using whatever pair is current at that
         // moment.
         return stubCreator.createStub(BfdPeers.class, stubConfig);
    }

     /**
     * @return com.vmware.nsx_policy.global_infra.tier_0s.static_routes.bfd_peers.BfdPeersFactory
     */
    public BfdPeersFactory bfdPeers() {
         // The nested factory is built from the current pair at the moment of this call.
         return BfdPeersFactory.getFactory(stubCreator, stubConfig);
    }



    public void updateStubConfiguration(StubCreator stubCreator,StubConfiguration stubConfig) {
        // This is an identity comparison: the update is skipped only when the same creator object
        // and the same config object are passed again.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator=stubCreator;
        this.stubConfig=stubConfig;
    }
}
