package com.vmware.appliance.techpreview.system;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory entry point for creation of service interfaces in the
 * com.vmware.appliance.techpreview.system package.
 */
public class SystemFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory, which sets both fields.
     */
    private SystemFactory() {
    }

    /**
     * Creates a {@link SystemFactory} instance that uses the given arguments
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
     * @return An instance of {@link SystemFactory} factory class.
     */
    public static SystemFactory getFactory(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        SystemFactory instance = new SystemFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Gets an instance of {@link Update} representing the {@code update}
     * service
     *
     * @return {@link Update} instance.
     */
    public Update updateService() {
        // Uses the creator and configuration held at the time of this call, so only later calls
        // see a changed pair. A null creator fails here with a NullPointerException.
        return stubCreator.createStub(Update.class, this.stubConfig);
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
        // Reference comparison. Passing the same two objects again is a no-op; any other pair
        // replaces both fields.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            // Nothing to do
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
