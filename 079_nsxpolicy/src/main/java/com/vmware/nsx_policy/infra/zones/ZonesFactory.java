/*
 * Hands out zone service stubs from a stored stub creator and configuration; getFactory is the
 * only way to build one, and each membersService call asks the creator for a new Members stub.
 */
package com.vmware.nsx_policy.infra.zones;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class ZonesFactory {

    private StubCreator stubCreator;

    private StubConfiguration stubConfig;

    private ZonesFactory() {
    }

    public static ZonesFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        ZonesFactory instance = new ZonesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public Members membersService(){
        return (Members) this.stubCreator.createStub(Members.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // If both objects are the same by identity, nothing changes; otherwise the new pair
        // applies to later membersService calls, not to stubs already made.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
