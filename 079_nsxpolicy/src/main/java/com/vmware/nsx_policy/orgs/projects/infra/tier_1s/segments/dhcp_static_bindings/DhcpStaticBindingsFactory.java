package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.dhcp_static_bindings;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Builds State stubs from a stored creator and configuration. The constructor is private, so
 * instances come only from getFactory.
 */
public class DhcpStaticBindingsFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private DhcpStaticBindingsFactory() {
    }

    /**
     * 
     * Create a factory to create stub.
     * 
     * @param stubCreator
     *            stub creator to create stubs
     * @param stubConfig
     *            stub configuration required for stub creation
     * @return factory instance
     */
    public static DhcpStaticBindingsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        DhcpStaticBindingsFactory factory = new DhcpStaticBindingsFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * 
     * @return com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.dhcp_
     *         static_bindings.State
     */
    public State stateService() {
        // A new stub is requested on every call, using the fields as they are now. Calls made
        // after updateStubConfiguration therefore use the new pair.
        return (State) stubCreator.createStub(State.class, stubConfig);
    }

    /**
     * Replace the stub creator and stub configuration used by this factory.
     * Nothing changes if both are the ones already in use.
     * 
     * @param newStubCreator
     *            new stub creator configured with the required connection,
     *            authorization and serialization context.
     * @param newStubConfig
     *            new stub configuration with the authorization context.
     * 
     */
    public void updateStubConfiguration(StubCreator newStubCreator, StubConfiguration newStubConfig) {
        // Both are compared by reference. An equal but distinct object counts as a change and is
        // stored.
        if (this.stubCreator == newStubCreator && this.stubConfig == newStubConfig) {
            return;
        }
        this.stubCreator = newStubCreator;
        this.stubConfig = newStubConfig;
    }

}
