package com.vmware.esx.health.hosts.perspectives;

import com.vmware.esx.health.hosts.perspectives.before_exit_maintenance_mode.BeforeExitMaintenanceModeFactory;
import com.vmware.esx.health.hosts.perspectives.initialization.InitializationFactory;
import com.vmware.esx.health.hosts.perspectives.planned_maintenance.PlannedMaintenanceFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The {@code PerspectivesFactory} factory class provides the mechanism of
 * creating the class instances corresponding to all the supported services.
 */
public class PerspectivesFactory {

    /**
     * Set only by getFactory and updateStubConfiguration. Neither checks for null, so a null
     * creator fails only later, when a child factory's statusService is called.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory.
     */
    private PerspectivesFactory() {
    }

    /**
     * Returns the {@code PerspectivesFactory} instance.
     * <p>
     *      The {@link StubConfiguration}, specified in the {@code stubConfig}
     *      parameter, is passed to the corresponding service class instances.
     *      The same configuration will be passed to all of them. To set
     *          different configuration for different service classes,
     *          please, use the to specific factory methods.
     *      </p>
     *
     * @param stubCreator
     *     The Stub creator used to create dynamic Stub instances for services.
     * @param stubConfig
     *      The default configuration {@link StubConfiguration} used to create
     *      a Stub.
     * @return the {@code PerspectivesFactory} instance.
     * @see #updateStubConfiguration
     */
    public static PerspectivesFactory getFactory(
            StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // Each call returns a new factory. Nothing is cached or shared between calls.
        PerspectivesFactory instance = new PerspectivesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * {@code BeforeExitMaintenanceModeFactory} class provides services to
     * check if host is ready to exit maintenance mode.
     */
    public BeforeExitMaintenanceModeFactory beforeExitMaintenanceMode() {
        // A new child factory is built on every call from the current fields. It picks up earlier
        // updateStubConfiguration calls, but later updates do not reach it.
        return BeforeExitMaintenanceModeFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * {@code InitializationFactory} class provides services to
     * check if host is ready for initialization.
     */
    public InitializationFactory initialization() {
        // Same as beforeExitMaintenanceMode: a fresh child factory that holds the values current
        // at this moment.
        return InitializationFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * {@code PlannedMaintenanceFactory} class provides services to
     * check if host is ready to enter maintenance mode.
     */
    public PlannedMaintenanceFactory plannedMaintenance() {
        return PlannedMaintenanceFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Updates the stub creator and stub configuration associated with the
     * services supported by the factory class.
     * <p>
     *      The specified {@code stubCreator} is going to be used to create the
     *      new service class instances during subsequent calls to the service
     *      factory methods. If a specific service class has been instantiated,
     *      the factory no longer maintains reference to it, so any
     *      modifications to this class won't work as expected. The specified
     *      {@code stubConfig} is also going to be passed to the
     *      corresponding service class instances.
     *      To set this at class level, the user needs to directly access the
     *          specific service
     *      class and set the property.
     *      </p>
     *
     * @param stubCreator
     *     The Stub creator used to create dynamic Stub instances for services.
     * @param stubConfig
     *      Used to create a Stub. It is passed to service instances created
     *      by
     *      the factory methods of this factory class.
     * @see #getFactory
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // This compares references, not equals. Assigning values already held would change
        // nothing, so the guard only skips redundant writes. Child factories already handed out
        // keep their old creator and configuration.
        if ((this.stubCreator != stubCreator) || (this.stubConfig != stubConfig)) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
