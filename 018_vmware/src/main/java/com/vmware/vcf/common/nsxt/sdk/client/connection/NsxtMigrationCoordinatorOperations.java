/*
 * Drives a migration coordinator through three service stubs that the constructor makes once from
 * the connection's API client. setup configures and reads the coordinator, plan starts the
 * migration, and statusSummary reports progress. Every call goes through ComplexHelpers.invoke,
 * which also yields each method's result.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.migration.Plan;
import com.vmware.nsx.migration.Setup;
import com.vmware.nsx.migration.StatusSummary;
import com.vmware.nsx.model.MigrationSetupInfo;
import com.vmware.nsx.model.MigrationStatus;

public class NsxtMigrationCoordinatorOperations extends AbstractNsxtManagerOperations {
    private Setup setup;
    private Plan plan;
    private StatusSummary statusSummary;

    /**
     * Package-private, so only classes in this package create instances. The stubs are built here
     * once and reused for every later call.
     */
    NsxtMigrationCoordinatorOperations(ApiConnection apiConnection) {
        super(apiConnection);

        setup = apiConnection.getApiClient().createStub(Setup.class);
        plan = apiConnection.getApiClient().createStub(Plan.class);
        statusSummary = apiConnection.getApiClient().createStub(StatusSummary.class);
    }

    public MigrationSetupInfo setupMigrationCoordinator(MigrationSetupInfo setupInfo) {
        return ComplexHelpers.invoke(setup.update(setupInfo));
    }

    public MigrationSetupInfo getMigrationSetupInfo() {
        return ComplexHelpers.invoke(setup.get());
    }

    /**
     * Only starts the plan. Progress has to be read afterwards through getMigrationStatus.
     */
    public void startMigrationWithMcTool() {
        ComplexHelpers.invoke(plan.start());
    }

    public MigrationStatus getMigrationStatus() {
        return ComplexHelpers.invoke(statusSummary.get());
    }
}
