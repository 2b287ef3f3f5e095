/*
 * Hands out client stubs for the cluster backups and restore services and child factories for the
 * backups and restore subtrees, all built from the stub creator and stub configuration the factory
 * holds. Instances come only from getFactory, which sets both before returning.
 */
package com.vmware.nsx_policy.cluster;

import com.vmware.nsx_policy.cluster.backups.BackupsFactory;
import com.vmware.nsx_policy.cluster.restore.RestoreFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class to create sub-module factories and services
 */
public class ClusterFactory {

    private StubCreator stubCreator;

    private StubConfiguration stubConfig;

    private ClusterFactory() {
    }

    /**
     * Stores the two references as given, with no null check.
     */
    public static ClusterFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        ClusterFactory factory = new ClusterFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * The factory keeps no stub of its own; every call goes back to the creator.
     */
    public ApiService apiServiceService() {
        return (ApiService)stubCreator.createStub(ApiService.class, stubConfig);
    }

    public Backups backupsService() {
        return (Backups)stubCreator.createStub(Backups.class, stubConfig);
    }

    public Restore restoreService() {
        return (Restore)stubCreator.createStub(Restore.class, stubConfig);
    }

    public BackupsFactory backups() {
        return BackupsFactory.getFactory(stubCreator, stubConfig);
    }

    public RestoreFactory restore() {
        return RestoreFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Only later calls see the new pair; stubs and factories already returned keep the references
     * they were given.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
