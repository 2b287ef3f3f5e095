package com.vmware.contentinternal.admin.vcloudair;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * The {@link VcloudairFactory} class is a factory for service
 * providing the low-level {@link Vcenter} APIs.
 */
public class VcloudairFactory {
    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    /**
     * Private, so instances come only from getFactory.
     */
    private VcloudairFactory() {
    }

    /**
     * Neither argument is checked here. A null factory fails only when vcenterService is called.
     */
    public static VcloudairFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfig) {
        VcloudairFactory f = new VcloudairFactory();
        f.stubFactory = stubFactory;
        f.stubConfig = stubConfig;
        return f;
    }

    /**
     * Returns the service object providing access to the
     * low-level {@link Vcenter} APIs.
     *
     * @return an instance of {@link Vcenter}
     */
    public Vcenter vcenterService() {
        // Reads both fields at call time, so the latest pair set through updateStubConfiguration
        // is used.
        return (Vcenter) this.stubFactory.createStub(
                        Vcenter.class, this.stubConfig);
    }

    public void updateStubConfiguration(StubFactory newStubFactory, StubConfiguration newStubConfig) {
        // Compares by identity, so equal but distinct objects still replace the old pair. Both
        // fields always change together.
        if (stubFactory == newStubFactory && stubConfig == newStubConfig) {
            return;
        } else {
            this.stubFactory = newStubFactory;
            this.stubConfig = newStubConfig;
        }
    }
}
