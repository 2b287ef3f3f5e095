/*
 * Hands out client stubs for the three controller services, all built from one shared stub creator
 * and configuration. getFactory sets both values, and updateStubConfiguration can later replace
 * them.
 */
package com.vmware.nsx.node.services.controller;

public class ControllerFactory {

    private ControllerFactory() {
        // Initialization happens through getFactory method
    }

    public static ControllerFactory getFactory(com.vmware.vapi.bindings.StubCreator stubCreator,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        ControllerFactory instance = new ControllerFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Every call makes a new createStub request; the factory keeps no cached stub.
     */
    public ControllerCertificate controllerCertificateService() {
        return stubCreator.<ControllerCertificate>createStub(com.vmware.nsx.node.services.controller.ControllerCertificate.class,
                stubConfig);
    }

    public Profiler profilerService() {
        return stubCreator.<Profiler>createStub(com.vmware.nsx.node.services.controller.Profiler.class,
                stubConfig);
    }

    public Status statusService() {
        return stubCreator.<Status>createStub(com.vmware.nsx.node.services.controller.Status.class,
                stubConfig);
    }

    public void updateStubConfiguration(com.vmware.vapi.bindings.StubCreator stubCreator,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // This is a reference comparison, not equals, so an equal but distinct configuration
        // object still triggers replacement. Only service calls made afterwards read the replaced
        // fields. For example, passing a new StubConfiguration with the same creator replaces both
        // fields.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            // No update needed. So, return early
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

    private com.vmware.vapi.bindings.StubCreator stubCreator;
    private com.vmware.vapi.bindings.StubConfiguration stubConfig;
}
