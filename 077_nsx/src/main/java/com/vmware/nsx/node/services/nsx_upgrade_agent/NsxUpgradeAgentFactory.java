package com.vmware.nsx.node.services.nsx_upgrade_agent;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Provides a way to create services which do not need specialized
 * factories.
 *
 * <p>The {@link NsxUpgradeAgentFactory} service provides ways to create
 * stubs for services which do not need specialized factories.
 */
public class NsxUpgradeAgentFactory {

    /**
     * Not final: updateStubConfiguration replaces both fields, and statusService reads whichever
     * pair is current at the time of the call.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private constructor to force factories use through {@link NsxUpgradeAgentFactory#getFactory}.
     */
    private NsxUpgradeAgentFactory() {
    }

    /**
     * Generates factory for {@link NsxUpgradeAgentFactory} services.
     * @param stubCreator The stub creator which will be used to create the service stub.
     * @param stubConfig The stub configuration which will be used while creating the service.
     * @return {@link NsxUpgradeAgentFactory} for creating services. Not {@code null}.
     */
    public static NsxUpgradeAgentFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Neither argument is checked here; a null creator only fails later, when statusService
        // calls createStub on it.
        NsxUpgradeAgentFactory factory = new NsxUpgradeAgentFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Creates stub for {@link Status} service.
     * @return {@link Status} service stub.
     */
    public Status statusService() {
        // Nothing is cached, so every call asks the creator for a new stub. The cast relies on the
        // creator returning a Status when given Status.class.
        return (Status) this.stubCreator.createStub(
                Status.class, this.stubConfig);
    }

    /**
     * Updates this factory's creators and configuration for creating service facades.
     * <p> Facades that have already been retrieved will not be affected.
     * @param stubCreator New stub creator.
     * @param stubConfig New stub configuration.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // This compares references, not equals(). Only the very same two instances take the early
        // return; an equal but distinct config is stored.
        if (this.stubCreator == stubCreator &&
                this.stubConfig == stubConfig) {
            return;
        }
        // Both fields are replaced together, and null is accepted for either.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
