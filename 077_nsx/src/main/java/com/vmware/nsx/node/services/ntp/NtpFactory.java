package com.vmware.nsx.node.services.ntp;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Provides a way to create services which do not need specialized
 * factories.
 *
 * <p>The {@link NtpFactory} service provides ways to create
 * stubs for services which do not need specialized factories.
 */
public class NtpFactory {

    /**
     * Not final: updateStubConfiguration may swap both fields, and statusService always uses the
     * current pair.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private constructor to force factories use through {@link NtpFactory#getFactory}.
     */
    private NtpFactory() {
    }

    /**
     * Generates factory for {@link NtpFactory} services.
     * @param stubCreator The stub creator which will be used to create the service stub.
     * @param stubConfig The stub configuration which will be used while creating the service.
     * @return {@link NtpFactory} for creating services. Not {@code null}.
     */
    public static NtpFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // No null checks are made; a null creator surfaces as a NullPointerException in
        // statusService.
        NtpFactory factory = new NtpFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Creates stub for {@link Status} service.
     * @return {@link Status} service stub.
     */
    public Status statusService() {
        // A new stub is requested on every call, with nothing cached. The cast assumes the creator
        // returns a Status for Status.class.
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
        // This is an identity comparison. Only the exact same instances return early; equal but
        // distinct objects are still assigned.
        if (this.stubCreator == stubCreator &&
                this.stubConfig == stubConfig) {
            return;
        }
        // The creator and config are always replaced as a pair, and null is accepted.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
