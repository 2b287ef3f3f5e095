package com.vmware.nsx.systemhealth.transport_nodes.container.hyperbus;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * <p>
 * To create stub for API:
 * <ul>
 * <li>HyperbusFactory.statusService</li>
 * </ul>
 */
public class HyperbusFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private HyperbusFactory() {
        // Prevent direct instantiation
    }

    /**
     * The only way to obtain a factory. Both arguments are stored as given, with no check, and
     * every later statusService call reads them.
     */
    public static HyperbusFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        HyperbusFactory instance = new HyperbusFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Create the stub for the service
     * com.vmware.nsx.systemhealth.transport_nodes.container.hyperbus.status
     *
     * @return the instance of the service.
     */
    public Status statusService() {
        // Each call asks the current creator for a stub using the current config. Stubs handed out
        // earlier are not touched by updateStubConfiguration.
        return stubCreator.createStub(Status.class, stubConfig);
    }

    /**
     * Update the stubCreator and stubConfig of the factory
     *
     * @param stubCreator Updated stub creator
     * @param stubConfig Updated stub configuration
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares references, not contents. The update is skipped only when both are the very
        // same objects; otherwise both fields are replaced together.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
