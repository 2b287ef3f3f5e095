/*
 * Hands out Devices stubs built by a stored StubCreator with a stored StubConfiguration;
 * getFactory is the only way to get an instance, and updateStubConfiguration replaces the pair
 * used by later devicesService calls.
 */
package com.vmware.esx.hardware.dpu;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class DpuFactory {
    private DpuFactory() {

    }

    public static DpuFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        DpuFactory factory = new DpuFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    public Devices devicesService() {
        // Asks the creator for a new stub on every call, using whatever pair is stored at that
        // moment.
        return (Devices)this.stubCreator.createStub(Devices.class, this.stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }

        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
