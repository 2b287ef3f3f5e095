package com.vmware.nsx.logical_routers.nat.rules;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * <p>The {@code RulesFactory} service is a factory for the services and the
 * structures in this package.</p>
 */
public class RulesFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory, which sets both fields before
     * returning.
     */
    private RulesFactory() {
    }

    /**
     * Returns new RulesFactory instance
     *
     * @param stubCreator stubCreator for stub creation
     * @param stubConfig stubConfig for stub configurations
     */
    public static RulesFactory getFactory(
            StubCreator stubCreator,
            StubConfiguration stubConfig) {
        RulesFactory instance = new RulesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;

        return instance;
    }

    /**
     * Returns a client stub for com.vmware.nsx.logical_routers.nat.rules.statistics service.
     *
     * <p>The documentation of the returned stub class details the operations offered by the
     * service.</p>
     */
    public Statistics statisticsService() {
          // A new stub is built on every call and nothing is cached, so an update changes only
          // stubs asked for afterwards; stubs obtained earlier were built from the earlier pair.
          return (Statistics)
              stubCreator.createStub(
              Statistics.class,
              stubConfig);
    }
    /** Update stubConfig with the new stubCreator and stubConfig
     *
     * @param stubCreator To be used to create new stubs
     * @param stubConfig To update stubConfig
     */
    public void updateStubConfiguration(
            StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compared by reference. A different object in either position replaces both fields.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
