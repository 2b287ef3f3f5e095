package com.vmware.nsx_policy.upgrade;

/**
 * Factory class to create stub instances for the Services contained in this interface.
 */
public class UpgradeFactory {
    private com.vmware.vapi.bindings.StubCreator stubCreator;
    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    /**
     * Private constructor for initialization
     */
    private UpgradeFactory() {
    }

    /**
     * @param stubCreator {@link com.vmware.vapi.bindings.StubCreator} used to create
     * the stub.
     * @param stubConfig {@link com.vmware.vapi.bindings.StubConfiguration} used for
     * creating the stub.
     * @return UpgradeFactory that has all the {@link com.vmware.vapi.bindings.Service}
     * instances contained within (directly and indirectly) this interface.
     * The same {@link com.vmware.vapi.bindings.StubConfiguration} will be
     * used to create all the stubs.
     */

    public static UpgradeFactory getFactory(
            com.vmware.vapi.bindings.StubCreator stubCreator,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Arguments are stored unchecked; a null stubCreator only fails once a service method
        // calls createStub on it.
        final UpgradeFactory instance = new UpgradeFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Nothing is cached here. Every call asks the current stubCreator for a new stub with the
     * current stubConfig, so a later updateStubConfiguration applies to calls made after it.
     */
    public com.vmware.nsx_policy.upgrade.VersionWhitelist versionWhitelistService() {
        return (com.vmware.nsx_policy.upgrade.VersionWhitelist)
            this.stubCreator.createStub(
                com.vmware.nsx_policy.upgrade.VersionWhitelist.class,
                this.stubConfig);
    }

    /**
     * Method to update the stubCreator and stubConfig objects
     */
    public void updateStubConfiguration(com.vmware.vapi.bindings.StubCreator stubCreator,
                                        com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Update self's stubCreator & stubConfig
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            // The check compares references, and both fields are always replaced together.
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
