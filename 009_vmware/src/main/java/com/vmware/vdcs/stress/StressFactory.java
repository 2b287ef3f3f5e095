/*
 * Holds a stub factory and a stub configuration and turns them into client stubs for the stress
 * service. Instances come only from getFactory, because the constructor is private.
 * updateStubConfiguration replaces the pair, which affects only stubs requested afterwards.
 */
package com.vmware.vdcs.stress;

public class StressFactory {

    private com.vmware.vapi.bindings.StubFactory stubFactory;

    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    private StressFactory() {
    }

    public static StressFactory getFactory(
            com.vmware.vapi.bindings.StubFactory stubFactory,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        StressFactory factory = new StressFactory();
        factory.stubFactory = stubFactory;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * @return com.vmware.vdcs.stress.VdcsStressService
     */
    public VdcsStressService vdcsStressServiceService() {
        // Each call passes the current factory and configuration to createStub, so the result
        // reflects the latest updateStubConfiguration.
        return (VdcsStressService) this.stubFactory.createStub(
                com.vmware.vdcs.stress.VdcsStressService.class, this.stubConfig);
    }

    public void updateStubConfiguration(com.vmware.vapi.bindings.StubFactory stubFactory,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Compares by reference identity; when both objects are the same instances, nothing is
        // changed.
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) {
            return;
        }
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }

}
