package com.vmware.nsx_policy.orgs.projects.transit_gateways.attachments.state.interfaces;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Holds one stub creator and configuration pair. Every service returned is built from the pair
 * held at the moment of the call.
 */
public class InterfacesFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private InterfacesFactory() {
    }

    /**
     * Create an instance of this factory with the provided stub creator and
     * configuration.
     *
     * @param stubCreator Service stub creator
     * @param stubConfig  Service stub configuration to be used to make API
     *                    calls
     * @return Instance of this factory
     */
    public static InterfacesFactory getFactory(StubCreator stubCreator,
                                               StubConfiguration stubConfig) {
        InterfacesFactory instance = new InterfacesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Service creator for com.vmware.nsx_policy.orgs.projects.transit_gateways.
     * attachments.state.interfaces.STATISTICS
     *
     * @return Instance of service com.vmware.nsx_policy.orgs.projects.
     * transit_gateways.attachments.state.interfaces.Statistics class
     */
    public Statistics statisticsService() {
        // Reads both fields at call time, so a call made after updateStubConfiguration uses the
        // new pair. A null stubCreator fails here with a NullPointerException.
        return (Statistics) this.stubCreator.createStub(Statistics.class,
                this.stubConfig);
    }

    /**
     * Update the stub configuration which is used to create the service with
     * this factory. Nothing changes if both arguments are the ones already in use.
     *
     * @param stubCreator new stub creator
     * @param stubConfig new stub configuration
     */
    public void updateStubConfiguration(StubCreator stubCreator,
                                        StubConfiguration stubConfig) {
        // This compares references, not equals(): an equal but distinct configuration object still
        // replaces the stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        // No null check, so passing null here only surfaces later, when a service is requested.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
