package com.vmware.esx.settings.internal;

import com.vmware.esx.settings.internal.notifications.NotificationsFactory;
import com.vmware.esx.settings.internal.summary.SummaryFactory;
import com.vmware.esx.settings.internal.test.TestFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class to create Stub objects for following interfaces:
 * <p>
 * {@link BootstrapConfiguration}
 * <p>
 * {@link Configuration}
 * <p>
 * {@link DesiredState}
 * <p>
 * {@link Privileges}
 * <p>
 * {@link Software}
 * <p>
 * {@link Summary}
 */
public class InternalFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Instances are only made through getFactory.
     */
    private InternalFactory() {
    }

    /**
     * Nothing is checked here. A null creator only fails when a service method is called.
     */
    public static InternalFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        InternalFactory factory = new InternalFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Returns the Stub instance for {@link BootstrapConfiguration} service.
     */
    public BootstrapConfiguration bootstrapConfigurationService() {
        // Each call asks the creator for a new stub. The cast holds only if the creator returns an
        // instance of the requested interface.
        return (BootstrapConfiguration)stubCreator.createStub(BootstrapConfiguration.class, stubConfig);
    }

    /**
     * Returns the Stub instance for {@link Configuration} service.
     */
    public Configuration configurationService() {
        return (Configuration)stubCreator.createStub(Configuration.class, stubConfig);
    }

    /**
     * Returns the Stub instance for {@link DesiredState} service.
     */
    public DesiredState desiredStateService() {
        return (DesiredState)stubCreator.createStub(DesiredState.class, stubConfig);
    }

    /**
     * Returns the Stub instance for {@link Privileges} service.
     */
    public Privileges privilegesService() {
        return (Privileges)stubCreator.createStub(Privileges.class, stubConfig);
    }

    /**
     * Returns the Stub instance for {@link Software} service.
     */
    public Software softwareService() {
        return (Software)stubCreator.createStub(Software.class, stubConfig);
    }

    /**
     * Returns the Stub instance for {@link Summary} service.
     */
    public Summary summaryService() {
        return (Summary)stubCreator.createStub(Summary.class, stubConfig);
    }

    /**
     * Returns the factory class.
     */
    public NotificationsFactory notifications() {
        // The sub-factory copies the current creator and config. A later updateStubConfiguration
        // on this factory does not reach it.
        return NotificationsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Returns the factory class.
     */
    public SummaryFactory summary() {
        return SummaryFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Returns the factory class.
     */
    public TestFactory test() {
        return TestFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Updates the {@link StubCreator} and the {@link StubConfiguration}
     * objects for all the services.
     *
     * @param stubCreator the {@link StubCreator} instance
     * @param stubConfig the {@link StubConfiguration} configuration instance
     */
     public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The check compares references, so an equal but distinct config object still replaces the
        // stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            // Nothing to update when both are the ones already set.
            return;
        }
        // Only affects stubs created afterwards. Stubs already returned keep the creator and
        // config they were made with.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
   }
}
