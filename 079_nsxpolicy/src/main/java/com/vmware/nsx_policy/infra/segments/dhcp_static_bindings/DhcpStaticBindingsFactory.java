/*
 * Hands out stubs for the dhcp_static_bindings services. getFactory is the only way to build one
 * and stores a StubCreator and a StubConfiguration. Each stateService call passes that pair to
 * createStub, and updateStubConfiguration swaps the pair used by later calls.
 */
package com.vmware.nsx_policy.infra.segments.dhcp_static_bindings;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class DhcpStaticBindingsFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private DhcpStaticBindingsFactory () {
    }

    public static DhcpStaticBindingsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        DhcpStaticBindingsFactory instance = new DhcpStaticBindingsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public com.vmware.nsx_policy.infra.segments.dhcp_static_bindings.State stateService() {
        return (com.vmware.nsx_policy.infra.segments.dhcp_static_bindings.State) this.stubCreator.createStub(com.vmware.nsx_policy.infra.segments.dhcp_static_bindings.State.class, this.stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Both fields are replaced together whenever either reference differs.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
