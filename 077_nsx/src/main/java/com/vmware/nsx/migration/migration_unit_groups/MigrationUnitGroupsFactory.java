/*
 * Hands out service stubs for the migration unit group services, using a shared StubCreator and
 * StubConfiguration. getFactory is the only way to obtain an instance. Each service method asks
 * the creator for a new stub with the current configuration, and updateStubConfiguration swaps
 * both values for later calls.
 */
package com.vmware.nsx.migration.migration_unit_groups;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * A Factory class to get the stub instances for services.
 */
public class MigrationUnitGroupsFactory {

    private MigrationUnitGroupsFactory() {
    }

    /**
     * A Factory method to get the MigrationUnitGroupsFactory object.
     *
     * @param stubCreator
     *     Stub creator instance.
     * @param stubConfig
     *     Stub configuration.
     * @return
     *     MigrationUnitGroupsFactory object.
     */
    public static MigrationUnitGroupsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        MigrationUnitGroupsFactory instance = new MigrationUnitGroupsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public AggregateInfo aggregateInfoService() {
        // The factory keeps no cache: each call returns whatever createStub produces, cast to the
        // service interface.
        return (AggregateInfo) this.stubCreator.createStub(AggregateInfo.class, this.stubConfig);
    }

    public MigrationUnit migrationUnitService() {
        return (MigrationUnit) this.stubCreator.createStub(MigrationUnit.class, this.stubConfig);
    }

    public Status statusService() {
        return (Status) this.stubCreator.createStub(Status.class, this.stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference, not by equals. Stubs already handed out are not touched by this
        // method.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }


    private StubCreator stubCreator;
    private StubConfiguration stubConfig;
}
