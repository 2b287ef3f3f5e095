/*
 * Keeps a stub creator and stub configuration and uses them to produce ClusterConfigs service
 * stubs: getFactory sets the pair, clusterConfigsService asks the creator for a stub on each call,
 * and updateStubConfiguration replaces the pair for later calls.
 */
package com.vmware.nsx_policy.infra.settings.security;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class SecurityFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private, so getFactory is the only way to obtain an instance.
     */
    private SecurityFactory() {
    }

    public static SecurityFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        SecurityFactory instance = new SecurityFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }


    public ClusterConfigs clusterConfigsService() {
        return (ClusterConfigs) stubCreator.createStub(ClusterConfigs.class, stubConfig);
    }

    /**
     * Updates the stub creator and stub configuration of this factory.
     *
     * @param stubCreator Stub creator
     * @param stubConfig Stub configuration
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Identity comparison, so an equal but distinct configuration object still replaces the
        // stored one.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
