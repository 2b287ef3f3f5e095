package com.vmware.nsx.cluster.node.services.idps_reporting;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The factory is a convenience class to create stub services instances easily
 * without caring about dependencies.
 */
public class IdpsReportingFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Instances come only from getFactory, which sets both fields before returning the factory.
     */
    private IdpsReportingFactory() {
    }

    /**
     * The method is used to create an factory instance.
     *
     * @param stubCreator stub creator
     * @param stubConfig stub configuration
     * @return instance of factory
     */
    public static IdpsReportingFactory getFactory(final StubCreator stubCreator,
            final StubConfiguration stubConfig) {
        IdpsReportingFactory factoryInstance = new IdpsReportingFactory();
        factoryInstance.stubCreator = stubCreator;
        factoryInstance.stubConfig = stubConfig;
        return factoryInstance;
    }

    /**
     * Service returning the status of the IDPS Reporting node service
     *
     * @return com.vmware.nsx.cluster.node.services.idps_reporting.Status
     */
    public Status statusService() {
        // Reads the current fields on every call, so stubs created after updateStubConfiguration
        // use the new creator and configuration. The factory does not change stubs it has already
        // returned.
        return (Status) stubCreator.createStub(Status.class, stubConfig);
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
