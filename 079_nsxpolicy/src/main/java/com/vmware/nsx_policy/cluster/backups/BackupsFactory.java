package com.vmware.nsx_policy.cluster.backups;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class for the com.vmware.nsx_policy.cluster.backups package.
 * 
 * This class is used by bindings clients to create service instances contained in
 * the associated package.
 */
 public class BackupsFactory {

    /**
     * The stub configuration and the stub creator used to create the service stubs
     * of this package.
     */
    private StubConfiguration stubConfig;
    private StubCreator stubCreator;

    /**
     * The constructor is private so that instances come only from getFactory, which sets both the
     * creator and the configuration.
     */
    private BackupsFactory() {
    }

    /**
     * Returns an instance of the factory class to create service instances contained in
     * the associated package.
     *
     * @param sc stub creator instance of type StubCreator (required)
     * @param config stub configuration instance of type StubConfiguration (required)
     */
    public static BackupsFactory getFactory(StubCreator sc, StubConfiguration config) {
        BackupsFactory instance = new BackupsFactory();
        instance.stubCreator = sc;
        instance.stubConfig = config;
        return instance;
    }

    /**
     * Returns the "config" service of the associated package.
     */
    public Config configService() {
        // Each call asks the stub creator for a stub built with the creator and configuration held
        // at the time of the call.
        return stubCreator.createStub(Config.class, stubConfig);
    }
    /**
     * Returns the "history" service of the associated package.
     */
    public History historyService() {
        return stubCreator.createStub(History.class, stubConfig);
    }
    /**
     * Returns the "overview" service of the associated package.
     */
    public Overview overviewService() {
        return stubCreator.createStub(Overview.class, stubConfig);
    }
    /**
     * Returns the "status" service of the associated package.
     */
    public Status statusService() {
        return stubCreator.createStub(Status.class, stubConfig);
    }
    /**
     * Updates stub configuration for the instances of the interfaces supported by this factory.
     *
     * @param sc stub creator of type StubCreator (required).
     * @param config stub configuration instance of type StubConfiguration (required)
     */
    public void updateStubConfiguration(StubCreator sc, StubConfiguration config) {
        // This compares references, not equals, so an equal but distinct configuration still
        // replaces the stored one.
        if (this.stubCreator == sc && this.stubConfig == config) {
            return;
        }
        // Only the *Service() calls made after this point use the new creator and configuration.
        this.stubCreator = sc;
        this.stubConfig = config;
    }
}
