package com.vmware.nsx.cluster.node.services.install_upgrade;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The factory is a convenience class to create stub services instances easily
 * without caring about dependencies.
 */
public class InstallUpgradeFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Instances come only from getFactory, which sets both fields before returning the factory.
     */
    private InstallUpgradeFactory() {
    }

    /**
     * The method is used to create an factory instance.
     *
     * @param stubCreator stub creator
     * @param stubConfig stub configuration
     * @return instance of factory
     */
    public static InstallUpgradeFactory getFactory(final StubCreator stubCreator,
            final StubConfiguration stubConfig) {
        InstallUpgradeFactory factoryInstance = new InstallUpgradeFactory();
        factoryInstance.stubCreator = stubCreator;
        factoryInstance.stubConfig = stubConfig;
        return factoryInstance;
    }

    /**
     * Service returning the status of the install-upgrade node service
     *
     * @return com.vmware.nsx.cluster.node.services.install_upgrade.Status
     */
    public Status statusService() {
        // Each service method reads the current creator and configuration, so only stubs created
        // after updateStubConfiguration see new values. Stubs already returned keep what they were
        // built with.
        return (Status) stubCreator.createStub(Status.class, stubConfig);
    }

    /**
     * Service for updating the UC state of a cluster node
     *
     * @return com.vmware.nsx.cluster.node.services.install_upgrade.UcState
     */
    public UcState ucStateService() {
        return (UcState) stubCreator.createStub(UcState.class, stubConfig);
    }

    /**
     * Updates the stub creator and stub configuration used by the factory.
     *
     * @param stubCreator Stub creator
     * @param stubConfig Stub configuration
     */
    public void updateStubConfiguration(final StubCreator stubCreator,
            final StubConfiguration stubConfig) {
        // Compares references, not equals, so an equal but distinct configuration object still
        // replaces the stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
