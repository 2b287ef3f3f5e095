package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.fabric.ComputeManagers;
import com.vmware.nsx.model.ComputeManager;
import com.vmware.nsx.model.UpgradeStatus;
import com.vmware.nsx.model.UpgradeSummary;
import com.vmware.nsx.model.UpgradeUnitTypeStatsList;
import com.vmware.nsx.model.UsernamePasswordLoginCredential;
import com.vmware.nsx.upgrade.StatusSummary;
import com.vmware.nsx.upgrade.Summary;
import com.vmware.nsx.upgrade.UcUpgradeStatus;
import com.vmware.nsx.upgrade.UpgradeUnitsStats;
import com.vmware.vapi.bindings.Structure;

/**
 * Provides operations for working with upgrades in NSX Manager, including
 * checking upgrade status and enabling bidirectional trust and setting up a
 * Service Account.
 */
public class UpgradeOperations extends AbstractNsxtManagerOperations
                               implements CustomOperation {
    private final Summary upgradeSummary;
    private final StatusSummary statusSummary;
    private final UpgradeUnitsStats upgradeUnitsStats;
    private final ComputeManagers computeManagers;
    private final UcUpgradeStatus ucUpgradeStatus;

    /**
     * Leaves every stub null, so calling an operation on such an instance throws a
     * NullPointerException.
     */
    public UpgradeOperations() {
        super(null);
        this.upgradeSummary = null;
        this.statusSummary = null;
        this.upgradeUnitsStats = null;
        this.computeManagers = null;
        this.ucUpgradeStatus = null;
    }

    public UpgradeOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        this.statusSummary =
            this.apiConnection.getApiClient().createStub(StatusSummary.class);
        this.upgradeSummary =
            this.apiConnection.getApiClient().createStub(Summary.class);
        this.upgradeUnitsStats =
            this.apiConnection.getApiClient().createStub(UpgradeUnitsStats.class);
        this.computeManagers =
            this.apiConnection.getApiClient().createStub(ComputeManagers.class);
        this.ucUpgradeStatus =
            this.apiConnection.getApiClient().createStub(UcUpgradeStatus.class);
    }

    /**
     * Returns the overall upgrade summary for NSX-T.
     *
     * @return The overall upgrade summary for NSX-T.
     */
    public UpgradeSummary getUpgradeSummary() {
        return ComplexHelpers.invoke(upgradeSummary.get());
    }

    /**
     * Returns the overall UC upgrade status for NSX-T.
     *
     * @return The overall UC upgrade status for NSX-T.
     */
    public com.vmware.nsx.model.UcUpgradeStatus getUcUpgradeStatus() {
        return ComplexHelpers.invoke(ucUpgradeStatus.get());
    }

    /**
     * Returns upgrade unit statistics, requested with sync set to true.
     *
     * @return The upgrade unit statistics.
     */
    public UpgradeUnitTypeStatsList getUpgradeUnitStatsWithSync() {
        // Always sends sync=true and never lets the caller leave it out; use this when the
        // statistics must be current and not cached.
        return ComplexHelpers.invoke(upgradeUnitsStats.list().sync(Boolean.TRUE));
    }

    /**
     * Returns an overall status summary for NSX-T.
     *
     * @param componentType The type of component.
     * @param selectionStatus The selection status.
     * @param showHistory Whether to show history.
     * @return The status summary for NSX-T.
     */
    public UpgradeStatus getStatusSummary(String componentType,
                                          String selectionStatus,
                                          boolean showHistory) {
        return ComplexHelpers.invoke(statusSummary.get()
                         .componentType(componentType)
                         .selectionStatus(selectionStatus)
                         .showHistory(showHistory));
    }

    /**
     * Enables bidirectional trust for the given compute manager.
     *
     * @param computeManager the compute manager to enable bidirectional trust
     *                       for
     * @return the updated compute manager
     */
    public ComputeManager enableBidirectionalTrust(ComputeManager computeManager) {
        // Changes the caller's object before the update is sent, so the flag stays set even if the
        // request fails.
        computeManager.setSetAsOidcProvider(true);
        return ComplexHelpers.invoke(computeManagers.update(computeManager.getId(), computeManager));
    }

    /**
     * Sets up a Service Account with the given username and password.
     *
     * @param computeManager The compute manager to set the service account on.
     * @param username       The username for the service account.
     * @param password       The password for the service account.
     * @param enableTrust    If true, enable bidirectional trust for the compute manager.
     * @return The updated compute manager.
     */
    public ComputeManager setCreateServiceAccount(ComputeManager computeManager,
                                                 String username, String password, boolean enableTrust) {
        // The existing credential supplies the thumbprint; if the compute manager has no
        // credential, null is set, so the update is sent without a credential.
        Structure struct = computeManager.getCredential();
        UsernamePasswordLoginCredential credentials = buildLoginCredential(struct, username, password);
        computeManager.setCredential(credentials);

        // Both flags are written to the caller's object and sent in one update, so creating the
        // account and setting trust succeed or fail together.
        computeManager.setCreateServiceAccount(true);

        if (enableTrust) {
            computeManager.setSetAsOidcProvider(true);
        } else {
            computeManager.setSetAsOidcProvider(false);
        }

        return ComplexHelpers.invoke(computeManagers.update(computeManager.getId(), computeManager));
    }

    private UsernamePasswordLoginCredential buildLoginCredential(
            Structure struct, String username, String password) {
        if (struct != null) {
            // The credential is read generically from the vAPI structure; if the entry has no
            // thumbprint field, getString is expected to throw and not to return null.
            String thumbprint = struct._getDataValue().getString("thumbprint");
            return new UsernamePasswordLoginCredential.Builder()
                            .setUsername(username).setPassword(password)
                            .setThumbprint(thumbprint).build();
        }
        return null;
    }
}
