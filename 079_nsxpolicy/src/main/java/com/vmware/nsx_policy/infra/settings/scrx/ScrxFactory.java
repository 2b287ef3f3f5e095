/*
 * Hands out client stubs for the two scrx services and a child factory for the cluster_configs
 * sub-package. All of them are made from one StubCreator and one StubConfiguration, which this
 * factory holds as mutable state.
 */
package com.vmware.nsx_policy.infra.settings.scrx;

import com.vmware.nsx_policy.infra.settings.scrx.cluster_configs.ClusterConfigsFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

//
// Factory class to create instances of services and
// sub-structure classes contained at different levels.

public class ScrxFactory {

    private ScrxFactory() {} // Prevent instantiation

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    public static ScrxFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        ScrxFactory instance = new ScrxFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    //******************************* Instantiate classes in same package *******************************
    public ClusterConfigs clusterConfigsService() {
        // Each call goes to stubCreator; the factory keeps no reference to what it returns.
        return ((ClusterConfigs)stubCreator.createStub(ClusterConfigs.class, stubConfig));
    }

    public DefaultScrxsize defaultScrxsizeService() {
        return ((DefaultScrxsize)stubCreator.createStub(DefaultScrxsize.class, stubConfig));
    }

    //******************************* Instantiate sub-structure classes *********************************
    public ClusterConfigsFactory clusterConfigs() {
        // The child factory receives the current creator and config, so later updates to this
        // factory do not reach a child that has already been returned.
        return ClusterConfigsFactory.getFactory(stubCreator, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference; when either differs, both fields are replaced, and only stubs and
        // child factories requested afterwards use the new values.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
