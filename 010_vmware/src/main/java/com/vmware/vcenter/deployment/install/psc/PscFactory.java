package com.vmware.vcenter.deployment.install.psc;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The {@link PscFactory} is the entry point to the services related to the
 * installation of a new PSC.
 */
public class PscFactory  {

    /**
     * Private so that instances only come from getFactory, which sets both fields.
     */
    private PscFactory() {};

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    public static PscFactory getFactory(StubCreator stubCreator,
             StubConfiguration stubConfig) {
        PscFactory instance = new PscFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public Replicated replicatedService() {
        // Builds a new stub on every call from the creator and configuration held at that moment.
        return stubCreator.createStub(Replicated.class, stubConfig);
    }

    public Standalone standaloneService() {
        return stubCreator.createStub(Standalone.class, stubConfig);
    }

    /**
     * Updates the stubCreator and stubConfig of this {@link PscFactory}
     * instance.
     *
     * @param stubCreator the {@link StubCreator} to be used.
     * @param stubConfig  the {@link StubConfiguration} to be used.
     */
    public void updateStubConfiguration(StubCreator stubCreator,
                                            StubConfiguration stubConfig ) {
        // Compared by reference with ==, not with equals().
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
