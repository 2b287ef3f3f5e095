package com.vmware.nsx.eula;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class for getting stubs for services.
 */
public class EulaFactory {


    private StubCreator stubCreator;
    private StubConfiguration stubConfig;


    /**
     * Private, so instances come only from getFactory with both fields set.
     */
    private EulaFactory() {
    }

    /**
     * Creates an instance of the factory class with the specified stub creator.
     *
     * @param stubCreator
     *             stub creator instance
     * @param stubConfig
     *             stub configuration specifying stub specific properties
     */
    public static EulaFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        EulaFactory instance = new EulaFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * @return com.vmware.nsx.eula.Accept
     */
    public Accept acceptService() {
        // Creates a new stub on every call from the current creator and config. The cast relies on
        // the creator returning an instance of the requested class.
        return (Accept)
            this.stubCreator.createStub(Accept.class, this.stubConfig);
    }

    /**
     * @return com.vmware.nsx.eula.Acceptance
     */
    public Acceptance acceptanceService() {
        return (Acceptance)
            this.stubCreator.createStub(Acceptance.class, this.stubConfig);
    }

    /**
     * @return com.vmware.nsx.eula.Content
     */
    public Content contentService() {
        return (Content)
            this.stubCreator.createStub(Content.class, this.stubConfig);
    }

    /**
     * Update the stubCreator and stubConfig used for fetching the next stub
     * @param stubCreator
     *            stub creator instance
     * @param stubConfig
     *            stub configuration instance
     */
    public void updateStubConfiguration(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // Compared by reference. Only stubs created after this call use the new pair.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
