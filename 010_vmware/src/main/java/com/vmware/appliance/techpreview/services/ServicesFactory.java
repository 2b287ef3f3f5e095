package com.vmware.appliance.techpreview.services;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory entry point for creation of service interfaces in the
 * com.vmware.appliance.techpreview.services package.
 */
public class ServicesFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory, which sets both fields.
     */
    private ServicesFactory() {
    }

    /**
     * Creates a {@link ServicesFactory} instance that uses the given arguments
     * for all the servicestubs it creates. The returned service stubs will be
     * thread-safe if and only if {@code stubCreator} and {@code stubConfig} are
     * thread-safe and {@code stubConfig.getExecutionContext()} returns a
     * thread-safe {@link ExecutionContext}.
     *
     * @param stubCreator
     *            StubCreator for creating the service stub.
     * @param stubConfig
     *            Stub configuration that will be used for each method call of
     *            the stub.
     * @return An instance of {@link ServicesFactory} factory class.
     */
    public static ServicesFactory getFactory(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        ServicesFactory instance = new ServicesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Gets an instance of {@link Status} representing the {@code status}
     * service
     *
     * @return {@link Status} instance.
     */
    public Status statusService() {
        // Uses the creator and configuration held at the time of this call, so stubs made after
        // updateStubConfiguration get the new pair. A null creator fails here with a
        // NullPointerException, since getFactory does not check it.
        return stubCreator.createStub(Status.class, this.stubConfig);
    }

    /**
     * Updates the instance to use the given arguments for all the stubs it
     * creates after this call.
     *
     * @param stubCreator
     *            StubCreator for creating the service stub.
     * @param stubConfig
     *            Stub configuration that will be used for each method call of
     *            the stub.
     */
    public void updateStubConfiguration(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // Compares by reference, not equals. Nothing changes only when both arguments are the very
        // same objects; otherwise both fields are replaced together.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            // Nothing to do
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
