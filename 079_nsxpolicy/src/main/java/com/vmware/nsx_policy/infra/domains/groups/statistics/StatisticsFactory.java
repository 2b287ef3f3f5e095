package com.vmware.nsx_policy.infra.domains.groups.statistics;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * <p>
 * This class provides methods to get the APIs categorized under following
 * packages:
 * <ul>
 * <li>com.vmware.nsx_policy.infra.domains.groups.statistics</li>
 * </ul>
 */
public class StatisticsFactory {

    /**
     * Both fields are written only by getFactory and updateStubConfiguration, and each service
     * call reads their current values.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances come only from getFactory, which sets both fields before the
     * factory is returned.
     */
    private StatisticsFactory() {
    }

    /**
     * Gets a StatisticsFactory instance.
     *
     * @param stubCreator
     *            Stub creator helps in creating a new stub from the given stub
     *            class definition.
     * @param stubConfig
     *            Stub configuration to be used to make a HTTP Request.
     * @return A new StatisticsFactory instance.
     */
    public static StatisticsFactory getFactory(
            StubCreator stubCreator, StubConfiguration stubConfig) {
        // Arguments are not checked here. A null stub creator surfaces only as a
        // NullPointerException when a service method is first called.
        StatisticsFactory factory = new StatisticsFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Gets the service with API operations to retrieve statistics of Virtual
     * Machines.
     *
     * @return Returns the service.
     */
    public VirtualMachines virtualMachinesService() {
        // The stub creator is asked again on every call with the current configuration. A call
        // made after updateStubConfiguration therefore uses the new pair.
        return (VirtualMachines) stubCreator.createStub(VirtualMachines.class,
                this.stubConfig);
    }

    /**
     * Updates the stub creator and stub configuration
     *
     * @param newStubCreator
     *            New stub creator.
     * @param newStubConfig
     *            New stub configuration.
     */
    public void updateStubConfiguration(
         com.vmware.vapi.bindings.StubCreator newStubCreator,
         StubConfiguration newStubConfig) {
        // Don't generate new instances if the stub creator and stub
        // config have not changed

        if (this.stubCreator == newStubCreator &&
            this.stubConfig == newStubConfig) {
            // Nothing has changed. No need to change any of sub factories
            return;
        }

        // The early return above compares references (==), so an equal but distinct configuration
        // object still replaces the stored one.
        this.stubCreator = newStubCreator;
        this.stubConfig = newStubConfig;
    }
}
