/*
 * Keeps a stub creator and stub configuration, set by getFactory and replaceable through
 * updateStubConfiguration, and builds Stream stubs from whichever pair is current.
 */
package com.vmware.esx.vdtc;

public class VdtcFactory {
    private com.vmware.vapi.bindings.StubCreator stubCreator;
    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    private VdtcFactory() {

    }

    public static VdtcFactory getFactory(com.vmware.vapi.bindings.StubCreator stubCreator, com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        VdtcFactory instance = new VdtcFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }
    /**
     * Creates a stub for the {@link com.vmware.esx.vdtc.Stream} service.
     */
    public com.vmware.esx.vdtc.Stream streamService() {
        // Reads the current pair at call time, so an update affects only later calls.
        return (com.vmware.esx.vdtc.Stream) stubCreator.createStub(com.vmware.esx.vdtc.Stream.class, stubConfig);
    }


    public void updateStubConfiguration(com.vmware.vapi.bindings.StubCreator stubCreator, com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Compares by reference, so an equal but distinct configuration object still replaces the
        // stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }

        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
