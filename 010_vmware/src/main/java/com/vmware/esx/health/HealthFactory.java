package com.vmware.esx.health;

import com.vmware.esx.health.clusters.ClustersFactory;
import com.vmware.esx.health.hosts.HostsFactory;
import com.vmware.esx.health.perspectives.PerspectivesFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The ''Health'' package provides access to resources related to the health of
 * ESX hosts.
 */
public class HealthFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private HealthFactory() { }

    /**
     * Each call builds a separate factory that shares only the creator and configuration
     * references passed in.
     */
    public static HealthFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        HealthFactory instance = new HealthFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * @return The return value will be an instance of
     *         com.vmware.esx.health.clusters.ClustersFactory
     */
    public ClustersFactory clusters() {
        // A new child factory is built on every call and keeps the creator and configuration
        // current at that moment, so a later updateStubConfiguration does not reach it.
        return ClustersFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * @return The return value will be an instance of
     *         com.vmware.esx.health.hosts.HostsFactory
     */
    public HostsFactory hosts() {
        return HostsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * @return The return value will be an instance of
     *         com.vmware.esx.health.perspectives.PerspectivesFactory
     */
    public PerspectivesFactory perspectives() {
        return PerspectivesFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Updates the stub factory and its configuration used for the child
     * factories created afterwards.
     *
     * @param stubCreator stub factory.
     * @param stubConfig configuration for the provided stub factory.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Check if both stubCreator and config are the same, then skip
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        // Only child factories requested after this point see the new pair.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
