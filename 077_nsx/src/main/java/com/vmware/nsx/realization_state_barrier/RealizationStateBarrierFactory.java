/*
 * Hands out client stubs for the Config and Current services, built from a stored StubCreator and
 * StubConfiguration. Instances come only from getFactory, which sets both fields. Each service
 * method then asks the creator for a stub with the stored configuration, and
 * updateStubConfiguration swaps the pair used by later calls.
 */
package com.vmware.nsx.realization_state_barrier;

/**
 * A factory class to obtain the service instance.
 */
public class RealizationStateBarrierFactory {

    private com.vmware.vapi.bindings.StubConfiguration stubConfig;
    private com.vmware.vapi.bindings.StubCreator stubCreator;

    private RealizationStateBarrierFactory() {
    }

    /**
     * Each call returns a new factory, and the two arguments are stored as given.
     */
    public static RealizationStateBarrierFactory getFactory(
            com.vmware.vapi.bindings.StubCreator stubCreator,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        RealizationStateBarrierFactory instance = new RealizationStateBarrierFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public com.vmware.nsx.realization_state_barrier.Config configService() {
        // A stub is requested on every call; the factory keeps no reference to it.
        return this.stubCreator.createStub(com.vmware.nsx.realization_state_barrier.Config.class, this.stubConfig);
    }
    public com.vmware.nsx.realization_state_barrier.Current currentService() {
        return this.stubCreator.createStub(com.vmware.nsx.realization_state_barrier.Current.class, this.stubConfig);
    }

    /**
     * Update Stub Configurations
     * 
     * @param stubCreator creator used to build the stubs.
     * @param stubConfig configuration passed to the stubs.
     */
    public void updateStubConfiguration(
            com.vmware.vapi.bindings.StubCreator stubCreator,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Compares by reference, so an equal but distinct object still replaces the stored one.
        // Stubs already returned by the service methods are not touched here, and only later calls
        // see the new pair.
        if(this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            // nothing to do
            return;
        } else {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
