package com.vmware.nsx.cluster.node.services.applianceproxy;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * This class is a root for this CLI package
 */
public class ApplianceproxyFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory, which sets both fields.
     */
    private ApplianceproxyFactory() {
    }

    /**
     * Return CLI package object
     *
     * @param creator Stub creator to be used
     * @param config Stub configuration to be used
     * @return CLI package object
     */
    public static ApplianceproxyFactory getFactory(StubCreator creator,
            StubConfiguration config) {
        ApplianceproxyFactory f = new ApplianceproxyFactory();
        f.stubCreator = creator;
        f.stubConfig = config;
        return f;
    }

    /**
     * Asks the creator for a new stub on every call using the current creator and configuration.
     * The factory keeps no reference to the stub, so later updates do not reach stubs already
     * handed out.
     */
    public com.vmware.nsx.cluster.node.services.applianceproxy.Status statusService() {
        return (com.vmware.nsx.cluster.node.services.applianceproxy.Status) stubCreator.createStub(com.vmware.nsx.cluster.node.services.applianceproxy.Status.class, stubConfig);
    }

    /**
     * Update the underlying stub configuration and stub creator to be used across each stub
     *
     * @param creator Stub creator to be used
     * @param config Stub configuration to be used
     */
    public void updateStubConfiguration(StubCreator creator,
                                        StubConfiguration config) {
        // Compared by reference, not equals, so equal but distinct objects are still stored.
        if (this.stubCreator == creator && this.stubConfig == config) {
            return;
        }
        this.stubCreator = creator;
        this.stubConfig = config;
    }
}
