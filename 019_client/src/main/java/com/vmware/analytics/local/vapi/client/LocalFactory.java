package com.vmware.analytics.local.vapi.client;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * Convenience class for accessing the services under
 * com.vmware.analytics.local.
 */
public class LocalFactory {

    /**
     * Null until getFactory sets it; every service accessor dereferences it, so an instance made
     * any other way would fail on the first call.
     */
    private StubFactory stubFactory;
    /**
     * Handed unchanged to each createStub call, so all stubs from one factory share this
     * configuration.
     */
    private StubConfiguration stubConfig;

    /**
     * Private constructor for creating a {@link LocalFactory}
     * object. Use {@link #getFactory(StubFactory, StubConfiguration)} to get an
     * instance of this class.
     */
    private LocalFactory() {
    }

    /**
     * Create an instance of {@link LocalFactory} for
     * accessing the services under com.vmware.analytics.local.
     * @param stubFactory used to create the stub for the requested service.
     * @param stubConfig stubConfig used to make the requests.
     * @return An instance of {@link LocalFactory} configured with
     *         stubFactory and stubConfig.
     */
    public static LocalFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfig) {
        // The constructor is private, so this method is the only way to obtain an instance and
        // both fields are set before it is returned.
        LocalFactory instance = new LocalFactory();
        // Null arguments are stored as they are; the failure would only show up when a service
        // accessor is called.
        instance.stubFactory = stubFactory;
        // Stores the configuration used for every stub created later.
        instance.stubConfig = stubConfig;
        // A new instance is returned on each call; nothing is cached.
        return instance;
    }

    /**
     * Get the service: {@link Agent}
     * @return Stub for {@link Agent}.
     */
    public Agent agentService() {
        // Creates a fresh stub on every call, so a stub already handed out keeps its old settings
        // after updateStubConfiguration.
        return (Agent) stubFactory.createStub(Agent.class, stubConfig);
    }

    /**
     * Get the service: {@link Audit}
     * @return Stub for {@link Audit}.
     */
    public Audit auditService() {
        // Creates a new Audit stub from the current factory and configuration.
        return (Audit) stubFactory.createStub(Audit.class, stubConfig);
    }

    /**
     * Get the service: {@link Pass}
     * @return Stub for {@link Pass}.
     */
    public Pass passService() {
        // Creates a new Pass stub from the current factory and configuration.
        return (Pass) stubFactory.createStub(Pass.class, stubConfig);
    }

    /**
     * Get the service: {@link Push}
     * @return Stub for {@link Push}.
     */
    public Push pushService() {
        // Creates a new Push stub from the current factory and configuration.
        return (Push) stubFactory.createStub(Push.class, stubConfig);
    }

    /**
     * Update Stub Factory and Configuration.
     *
     * @param stubFactory used to create the stub for the requested service.
     * @param stubConfig stubConfig used to make the requests.
     */
    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // Compares by reference, so an equal but distinct configuration object still replaces the
        // old one; only later accessor calls see the change.
        if (this.stubFactory != stubFactory || this.stubConfig != stubConfig) {
            // Both fields are replaced together so the factory and configuration stay paired.
            this.stubFactory = stubFactory;
            // Stubs created before this point are not updated.
            this.stubConfig = stubConfig;
        }
    }
}
