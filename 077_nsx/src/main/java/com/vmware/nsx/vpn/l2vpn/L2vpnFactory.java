package com.vmware.nsx.vpn.l2vpn;

import com.vmware.nsx.vpn.l2vpn.sessions.SessionsFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The class provides access to services and factories
 * in the com.vmware.nsx.vpn.l2vpn package.
 */
public class L2vpnFactory {
    /**
     * Set only by getFactory and updateStubConfiguration; neither checks for null, so a null here
     * surfaces only when a stub or child factory is first requested.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * No direct instantiations.
     */
    private L2vpnFactory() { }

    /**
     * Get a factory instance with given stub creator and
     * stub configuration
     * @param stubCreator The StubCreator instance
     * @param stubConfig The StubConfiguration instance
     * @return The new {@link L2vpnFactory} instance
     */
    public static L2vpnFactory getFactory(
            StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // The constructor is private, so this is the only way to get an instance and both fields
        // are always assigned together.
        L2vpnFactory f = new L2vpnFactory();
        f.stubCreator = stubCreator;
        f.stubConfig = stubConfig;
        return f;
    }

    /**
     * @return The {@link Services} service
     */
    public Services servicesService() {
        // Each call asks the creator for a new stub with the current pair, so a stub requested
        // after updateStubConfiguration uses the new configuration.
        return (Services) stubCreator.createStub(
                Services.class, stubConfig);
    }

    /**
     * @return The {@link Sessions} service
     */
    public Sessions sessionsService() {
        return (Sessions) stubCreator.createStub(
                Sessions.class, stubConfig);
    }

    /**
     * @return The {@link com.vmware.nsx.vpn.l2vpn.sessions.SessionsFactory} factory
     */
    public SessionsFactory sessions() {
        // A fresh child factory is built from the current pair on each call; a later
        // updateStubConfiguration on this factory does not reach child factories already handed
        // out.
        return SessionsFactory.getFactory(
                stubCreator, stubConfig);
    }

    /**
     * Update stub creator and stubConfig of this factory.
     * @param stubCreator The new StubCreator instance to be used.
     * @param stubConfig The new StubConfiguration instance to be used.
     */
    public void updateStubConfiguration(
            StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // Reference comparison, not equals: only the very same two instances count as unchanged.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return; // No change in stub configuration
        }

        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
