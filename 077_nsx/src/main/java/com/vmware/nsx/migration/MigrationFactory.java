/*
 * Entry point for getting migration service stubs and nested factories, all driven by one
 * StubCreator and StubConfiguration pair. The constructor is private, so getFactory is the only
 * way to build an instance; it stores the pair. Each service method asks the creator for a stub of
 * the requested interface with that config, and each nested factory method builds a sub factory
 * from the same pair. updateStubConfiguration replaces the pair for calls made after it.
 */
package com.vmware.nsx.migration;

import com.vmware.nsx.migration.logical_constructs.LogicalConstructsFactory;
import com.vmware.nsx.migration.migration_unit_groups.MigrationUnitGroupsFactory;
import com.vmware.nsx.migration.migration_units.MigrationUnitsFactory;
import com.vmware.nsx.migration.overlay_adoption.OverlayAdoptionFactory;
import com.vmware.nsx.migration.plan.PlanFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class MigrationFactory {

    /**
     * Leaves both fields null; getFactory fills them right after construction, before returning
     * the instance.
     */
    private MigrationFactory() {
        stubCreator = null;
        stubConfig = null;
    }

    /**
     * Arguments are not checked. A null creator makes every later service method throw a
     * NullPointerException when it dereferences stubCreator.
     */
    public static MigrationFactory getFactory(
        final StubCreator stubCreator, 
        final StubConfiguration stubConfig) {

        final MigrationFactory instance = new MigrationFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;

        return instance;
    }

    /**
     * Each call asks the creator for a stub rather than caching one, so the result reflects the
     * creator and config current at call time. The cast relies on the creator returning an
     * instance of the class it was given.
     */
    public Data dataService() {
        return (Data) this.stubCreator.createStub(Data.class, this.stubConfig);
    }
    public DiscoveredSwitches discoveredSwitchesService() {
        return (DiscoveredSwitches) this.stubCreator.createStub(DiscoveredSwitches.class, this.stubConfig);
    }
    public FeedbackRequests feedbackRequestsService() {
        return (FeedbackRequests) this.stubCreator.createStub(FeedbackRequests.class, this.stubConfig);
    }
    public FeedbackResponse feedbackResponseService() {
        return (FeedbackResponse) this.stubCreator.createStub(FeedbackResponse.class, this.stubConfig);
    }
    public FeedbackSummary feedbackSummaryService() {
        return (FeedbackSummary) this.stubCreator.createStub(FeedbackSummary.class, this.stubConfig);
    }
    public GroupedFeedbackRequests groupedFeedbackRequestsService() {
        return (GroupedFeedbackRequests) this.stubCreator.createStub(GroupedFeedbackRequests.class, this.stubConfig);
    }
    public MigratedSwitches migratedSwitchesService() {
        return (MigratedSwitches) this.stubCreator.createStub(MigratedSwitches.class, this.stubConfig);
    }
    public MigrationUnitGroups migrationUnitGroupsService() {
        return (MigrationUnitGroups) this.stubCreator.createStub(MigrationUnitGroups.class, this.stubConfig);
    }
    public MigrationUnitGroupsStatus migrationUnitGroupsStatusService() {
        return (MigrationUnitGroupsStatus) this.stubCreator.createStub(MigrationUnitGroupsStatus.class, this.stubConfig);
    }
    public MigrationUnits migrationUnitsService() {
        return (MigrationUnits) this.stubCreator.createStub(MigrationUnits.class, this.stubConfig);
    }
    public MigrationUnitsStats migrationUnitsStatsService() {
        return (MigrationUnitsStats) this.stubCreator.createStub(MigrationUnitsStats.class, this.stubConfig);
    }
    public Nodes nodesService() {
        return (Nodes) this.stubCreator.createStub(Nodes.class, this.stubConfig);
    }
    public NodesSummary nodesSummaryService() {
        return (NodesSummary) this.stubCreator.createStub(NodesSummary.class, this.stubConfig);
    }
    public Plan planService() {
        return (Plan) this.stubCreator.createStub(Plan.class, this.stubConfig);
    }
    public Setup setupService() {
        return (Setup) this.stubCreator.createStub(Setup.class, this.stubConfig);
    }
    public StatusSummary statusSummaryService() {
        return (StatusSummary) this.stubCreator.createStub(StatusSummary.class, this.stubConfig);
    }
    public Summary summaryService() {
        return (Summary) this.stubCreator.createStub(Summary.class, this.stubConfig);
    }
    public Switch switch_Service() {
        return (Switch) this.stubCreator.createStub(Switch.class, this.stubConfig);
    }
    public Vmgroup vmgroupService() {
        return (Vmgroup) this.stubCreator.createStub(Vmgroup.class, this.stubConfig);
    }
    /**
     * Sub factories are handed the current pair at call time. A later updateStubConfiguration on
     * this factory does not change what was passed to factories already returned.
     */
    public LogicalConstructsFactory logicalConstructs() {
        return LogicalConstructsFactory.getFactory(this.stubCreator, this.stubConfig);
    }
    public MigrationUnitGroupsFactory migrationUnitGroups() {
        return MigrationUnitGroupsFactory.getFactory(this.stubCreator, this.stubConfig);
    }
    public MigrationUnitsFactory migrationUnits() {
        return MigrationUnitsFactory.getFactory(this.stubCreator, this.stubConfig);
    }
    public OverlayAdoptionFactory overlayAdoption() {
        return OverlayAdoptionFactory.getFactory(this.stubCreator, this.stubConfig);
    }
    public PlanFactory plan() {
        return PlanFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * Updates the stubConfig for the services and sub factories created via the factory.
     * @param stubCreator the stub creator object to be used.
     * @param stubConfig the stubConfig to be updated for the subservices
     */
    public void updateStubConfiguration(final StubCreator stubCreator, final StubConfiguration stubConfig) {

        // Return if both the objects are same
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig)
        {
            // The check compares references, so an equal but distinct config object still goes on
            // to the assignments below, which give the same end state.
            return;
        }

        // Only stubs and factories requested after this point use the new pair. This method does
        // not touch any created earlier.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

    /**
     * Not final, because updateStubConfiguration reassigns both fields after construction.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;
}
