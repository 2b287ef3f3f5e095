package com.vmware.nsx.node.services.policy;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * A factory to construct service stub instances.
 *
 * The {@link PolicyFactory} provides a {@code getFactory} method that accepts 2
 * input parameters - {@link StubCreator} and {@link StubConfiguration}. The
 * {@code StubCreator} is used to construct the corresponding stub instance with
 * the given {@code StubConfiguration}.
 */
public class PolicyFactory {

    /**
     * Private so that instances come only from getFactory, which fills both fields.
     */
    private PolicyFactory() {
    }

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Returns a factory instance for {@link PolicyFactory} using the given
     * {@link StubCreator} and {@link StubConfiguration} instances.
     *
     * @param stubCreator StubCreator to create service and interface stubs.
     * @param stubConfig StubConfiguration to be used to create service and
     *                   interface stubs.
     * @return PolicyFactory instance.
     */
    public static PolicyFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Arguments are stored without checks. A null stubCreator shows up only later, as a
        // NullPointerException in statusService.
        PolicyFactory factoryInstance = new PolicyFactory();
        factoryInstance.stubCreator = stubCreator;
        factoryInstance.stubConfig = stubConfig;
        return factoryInstance;
    }


    /**
     * Abstraction to get Status service.
     *
     * @return Status service instance.
     */
    public Status statusService() {
        // Reads the current fields on every call, so stubs made after updateStubConfiguration use
        // the new values. The cast throws ClassCastException if the creator returns something that
        // is not a Status.
        return (Status) stubCreator.createStub(
                Status.class, stubConfig
                );
    }


    /**
     * Updates the stubCreator and stubConfig instances with the provided values.
     *
     * @param stubCreator StubCreator to create service and interface stubs.
     * @param stubConfig StubConfiguration to be used to create service and
     *                   interface stubs.
     */
    public void updateStubConfiguration(
            StubCreator stubCreator, StubConfiguration stubConfig) {
        // Only update when one of the values differs.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            // Comparison is by reference, so an equal but distinct object still replaces the
            // stored one. Stubs already returned are not tracked here and are not updated.
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }

}
