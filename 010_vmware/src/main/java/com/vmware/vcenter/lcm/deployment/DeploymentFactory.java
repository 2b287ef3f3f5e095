package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;
import com.vmware.vcenter.lcm.deployment.common.CommonFactory;
import com.vmware.vcenter.lcm.deployment.migration_upgrade.MigrationUpgradeFactory;

/**
 * Factory returning the deployment service stubs and the nested factories.
 * 
 */
public class DeploymentFactory {

    /**
     * Both fields are replaced by updateStubConfiguration and read on every service call.
     */
    private StubCreator stubCreator; 
    private com.vmware.vapi.bindings.StubConfiguration stubConfig; 
    /**
     * Private so that instances come only from getFactory, which fills in both fields.
     */
    private DeploymentFactory() {

    }

    /**
     * Creates and returns an instance with the given StubCreator and
     * StubConfiguration
     *
     * @param stubFactory - A factory for creating individual stubs pertaining
     * to this factory
     * @param stubConfig - stub configuration used to create this factory object
     * @return DeploymentFactory 
     */
    public static DeploymentFactory getFactory(StubCreator stubFactory,
            StubConfiguration stubConfig) {
        DeploymentFactory deploymentFactory = new DeploymentFactory();
        deploymentFactory.stubCreator = stubFactory;
        deploymentFactory.stubConfig = stubConfig;
        return deploymentFactory;
    }

    public Capabilities capabilitiesService() {
        // A new stub is created on every call, with no caching. The cast relies on the stub
        // creator returning an implementation of the requested interface.
        return (Capabilities) stubCreator.createStub(Capabilities.class,
              stubConfig);
    }
    public Container containerService() {
        return (Container) stubCreator.createStub(Container.class,
              stubConfig);
    }
    public DesiredState desiredStateService() {
        return (DesiredState) stubCreator.createStub(DesiredState.class,
              stubConfig);
    }
    public MigrationUpgrade migrationUpgradeService() {
        return (MigrationUpgrade) stubCreator.createStub(MigrationUpgrade.class,
              stubConfig);
    }
    public MigrationUpgradeInternal migrationUpgradeInternalService() {
        return (MigrationUpgradeInternal) stubCreator.createStub(MigrationUpgradeInternal.class,
              stubConfig);
    }
    public NDUUpgradeController NDUUpgradeControllerService() {
        return (NDUUpgradeController) stubCreator.createStub(NDUUpgradeController.class,
              stubConfig);
    }
    public Prechecks prechecksService() {
        return (Prechecks) stubCreator.createStub(Prechecks.class,
              stubConfig);
    }
    public PrecheckList precheckListService() {
        return (PrecheckList) stubCreator.createStub(PrecheckList.class,
              stubConfig);
    }
    public Repository repositoryService() {
        return (Repository) stubCreator.createStub(Repository.class,
              stubConfig);
    }
    public SourceConfig sourceConfigService() {
        return (SourceConfig) stubCreator.createStub(SourceConfig.class,
              stubConfig);
    }
    public Target targetService() {
        return (Target) stubCreator.createStub(Target.class,
              stubConfig);
    }
    public UpgradeDraft upgradeDraftService() {
        return (UpgradeDraft) stubCreator.createStub(UpgradeDraft.class,
              stubConfig);
    }

    /**
     * Nested factories are created on each call from the current creator and configuration. A
     * returned factory keeps the pair it was given and does not see later updates made here.
     */
    public CommonFactory common() {
        return CommonFactory.getFactory(stubCreator, stubConfig);
    }
    public MigrationUpgradeFactory migrationUpgrade() {
        return MigrationUpgradeFactory.getFactory(stubCreator, stubConfig);
    }
    /**
     * Updates the StubCreator and StubConfiguration when these get refreshed
     *
     * @param stubFactory - A factory for creating individual stubs pertaining
     * to this factory
     * @param stubConfig - stub configuration used to create this factory object
     */
    public void updateStubConfiguration(StubCreator stubFactory,
            StubConfiguration stubConfig) {
        // Compares by reference, and replaces the pair only when either one differs. Stubs created
        // earlier keep the configuration they were built with.
        if((this.stubCreator != stubFactory) || (this.stubConfig != stubConfig)) {
            this.stubCreator = stubFactory;
            this.stubConfig = stubConfig;
        }
    }
}
