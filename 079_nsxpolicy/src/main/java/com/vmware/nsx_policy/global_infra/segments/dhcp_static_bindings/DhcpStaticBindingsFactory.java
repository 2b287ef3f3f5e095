/*
 * Hands out State stubs from a stored StubCreator and StubConfiguration. getFactory is the only
 * way to build an instance, and stateService asks the creator for a new stub on each call.
 * updateStubConfiguration swaps the pair used for later stubs.
 */
package com.vmware.nsx_policy.global_infra.segments.dhcp_static_bindings;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class DhcpStaticBindingsFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private DhcpStaticBindingsFactory() {
    }

    /**
     * Get an instance of the factory.
     *
     * @param stubCreator stub creator
     * @param stubConfig stub configuration
     */
    public static DhcpStaticBindingsFactory getFactory(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        DhcpStaticBindingsFactory instance = new DhcpStaticBindingsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public State stateService() {
        return (State) stubCreator.createStub(
            State.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator,
                                        StubConfiguration stubConfig) {
        // Both references are replaced when either one differs by identity; stubs created earlier
        // keep the objects they were given.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }

}
