package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.Upgrade;
import com.vmware.nsx.model.ComponentTargetVersion;
import com.vmware.nsx.model.UpgradeBundleFetchRequest;
import com.vmware.nsx.model.UpgradePlanSettings;
import com.vmware.nsx.model.UpgradeSummary;
import com.vmware.nsx.model.UpgradeUnit;
import com.vmware.nsx.model.UpgradeUnitList;
import com.vmware.nsx.upgrade.Bundles;
import com.vmware.nsx.upgrade.Plan;
import com.vmware.nsx.upgrade.bundles.UploadStatus;
import com.vmware.nsx.upgrade.plan.Settings;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class provides methods to interact with the Upgrade Coordinator, extending the functionality
 * provided by {@link AbstractNsxtManagerOperations}. These methods are used to interact with the
 * NSX Manager's upgrade coordinator to perform various operations such as checking upgrade status,
 * starting upgrades, roll backs, executing prechecks and postchecks, etc.
 */
public class UpgradeCoordinatorOperations extends AbstractNsxtManagerOperations
        implements CustomOperation {
    /**
     * Shared by every instance; each call below goes through a stub field, so the logger is the
     * only state not tied to a connection.
     */
    private static final Logger log = LoggerFactory.getLogger(UpgradeCoordinatorOperations.class);

    private final Upgrade upgradeCoordidnator;
    private final UploadStatus uploadStatus;
    private final Bundles bundles;
    private final Settings settings;
    private final Plan plan;

    /**
     * Leaves every stub null, so any operation on an instance built this way fails with a
     * NullPointerException; it only serves callers that need an instance without a connection.
     */
    public UpgradeCoordinatorOperations() {
        super(null);
        this.upgradeCoordidnator = null;
        this.uploadStatus = null;
        this.bundles = null;
        this.settings = null;
        this.plan = null;
    }

    public UpgradeCoordinatorOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        // Each stub is created once per connection and reused for every call, so all operations of
        // one instance go to the same NSX Manager.
        this.upgradeCoordidnator =
            this.apiConnection.getApiClient().createStub(Upgrade.class);
        this.uploadStatus =
            this.apiConnection.getApiClient().createStub(UploadStatus.class);
        this.bundles =
            this.apiConnection.getApiClient().createStub(Bundles.class);
        this.settings =
            this.apiConnection.getApiClient().createStub(Settings.class);
        this.plan =
            this.apiConnection.getApiClient().createStub(Plan.class);
    }

    /**
     * Gets the status of a bundle upload from NSX Manager.
     *
     * @param bundleId The ID of the bundle for which to get the upload status.
     * @return A string representing the bundle upload status.
     */
    public String getBundleUploadStatus(String bundleId) {
        // Both status getters issue a separate request, so reading the status and the detailed
        // status may return values from two different moments of the upload.
        return ComplexHelpers.invoke(uploadStatus.get(bundleId)).getStatus();
    }

    /**
     * Gets the detailed status of a bundle upload from NSX Manager.
     *
     * @param bundleId The ID of the bundle for which to get the detailed upload status.
     * @return A string containing the detailed bundle upload status.
     */
    public String getDetailedBundleUploadStatus(String bundleId) {
        return ComplexHelpers.invoke(uploadStatus.get(bundleId)).getDetailedStatus();
    }

    /**
     * Upgrades the upgrade coordinator in NSX Manager.
     */
    public void upgradeUC() {
        ComplexHelpers.invoke(upgradeCoordidnator.upgradeUc());
    }

    /**
     * Rolls back a component of NSX Manager.
     *
     * @param componentType The type of component to roll back.
     */
    public void rollback(String componentType) throws Exception {
        Upgrade.RollbackInvocation rollbackInvocation;
        // The invocation is kept in a local only so the debug log can print it after the call
        // returns; if invoke throws, nothing is logged.
        ComplexHelpers.invoke(rollbackInvocation = upgradeCoordidnator.rollback(componentType));
        log.debug("Rollback API response: {}", rollbackInvocation);
    }

    /**
     * Instructs NSX Manager to pull down an upgrade bundle from a remote server based upon the
     * location.
     *
     * @param url The location of the bundle to pull down.
     */
    public void uploadBundlePullRequest(String url) {
        // The request carries only the URL; NSX Manager fetches the bundle itself, and this call
        // returns before the fetch finishes, so progress must be polled through the upload status
        // methods.
        UpgradeBundleFetchRequest upgradeBundleFetchRequest = new UpgradeBundleFetchRequest();
        upgradeBundleFetchRequest.setUrl(url);
        ComplexHelpers.invoke(bundles.create(upgradeBundleFetchRequest));
    }

    /**
     * Gets the upgrade plan settings for a component.
     *
     * @param componentType The type of component for which to get the upgrade plan settings.
     * @return An UpgradePlanSettings object for the upgrade plan settings.
     */
    public UpgradePlanSettings getComponentPlanSettings(String componentType) {
        return ComplexHelpers.invoke(settings.get(componentType));
    }

    /**
     * Sets the upgrade plan settings for a component.
     *
     * @param componentType The type of component for which to set the upgrade plan settings.
     * @param upgradePlanSettings The upgrade plan settings to set.
     */
    public void setComponentPlanSettings(
        String componentType, UpgradePlanSettings upgradePlanSettings) {
            // The settings object passed in is sent as the full payload for the component, so
            // fields left unset are sent unset too.
            ComplexHelpers.invoke(settings.update(componentType, upgradePlanSettings));
    }

    /**
     * Resets the upgrade plan of the given component type through the plan stub; the component
     * type is passed through unchanged.
     */
    public void resetUpgradePlan(String componentType) {
        ComplexHelpers.invoke(plan.reset(componentType));
    }

    /**
     * Starts the upgrade of NSX Manager.
     */
    public void startUpgrade() {
        ComplexHelpers.invoke(plan.start());
    }

    /**
     * Pauses the upgrade of NSX Manager.
     */
    public void pauseUpgrade() {
        ComplexHelpers.invoke(plan.pause());
    }

    /**
     * Continues the upgrade of NSX Manager.
     *
     * @param componentType The type of component to continue upgrading, e.g. "EDGE",
     *     "HOST", "MP", "UC", "FINALIZE_UPGRADE".
     * @param skip Whether or not to skip the upgrade.
     */
    public void continueUpgrade(String componentType, Boolean skip) {
        // Both query parameters go through as given, including null, so whether a null skip means
        // skip or not is decided by the server.
        ComplexHelpers.invoke(plan.continue_()
                   .componentType(componentType)
                   .skip(skip));
    }

    /**
     * Upgrades the selected upgrade units of NSX Manager.
     *
     * @param list A list of upgrade units to upgrade.
     */
    public void upgradeSelectedUpgradeUnits(List<UpgradeUnit> list) {
        // The caller's list is placed in the wrapper model without filtering, so an empty list is
        // sent as an empty selection.
        UpgradeUnitList uList = new UpgradeUnitList();
        uList.setList(list);
        ComplexHelpers.invoke(plan.upgradeSelectedUnits(uList));
    }

    /**
     * Performs the prechecks for NSX Manager.
     */
    public void performPrechecks() {
        ComplexHelpers.invoke(upgradeCoordidnator.executePreUpgradeChecks());
    }

    /**
     * Performs the prechecks for a specific component of NSX Manager.
     *
     * @param componentType The type of component for which to perform the prechecks.
     */
    public void performComponentPrechecks(String componentType) {
        // Each overload builds on the same precheck invocation and adds only the filters it names;
        // parameters left out are not sent at all.
        ComplexHelpers.invoke(upgradeCoordidnator.executePreUpgradeChecks().componentType(componentType));
    }

    /**
     * Performs the prechecks for a specific component of NSX Manager.
     *
     * @param componentType The type of component for which to perform the prechecks.
     * @param executeImplicitPreChecks Whether or not to execute only implicit prechecks.
     */
    public void performComponentPrechecks(
        String componentType, Boolean executeImplicitPreChecks) {
        ComplexHelpers.invoke(upgradeCoordidnator.executePreUpgradeChecks()
                   .componentType(componentType)
                   .runOnlyImplicitPreChecks(executeImplicitPreChecks));
    }

    /**
     * Performs the prechecks for a specific component of NSX Manager.
     *
     * @param componentType The type of component for which to perform the prechecks.
     * @param executeOnEnabledGroups Whether or not to execute the prechecks on enabled groups.
     * @param executeImplicitPreChecks Whether or not to execute only
     *     implicit prechecks.
     */
    public void performComponentPrechecks(String componentType,
                                          Boolean executeOnEnabledGroups,
                                          Boolean executeImplicitPreChecks) {
        ComplexHelpers.invoke(upgradeCoordidnator.executePreUpgradeChecks()
                   .componentType(componentType)
                   .runOnlyOnEnabledGroups(executeOnEnabledGroups)
                   .runOnlyImplicitPreChecks(executeImplicitPreChecks));
    }

    /**
     * Aborts the prechecks for NSX Manager.
     */
    public void abortPrechecks() {
        ComplexHelpers.invoke(upgradeCoordidnator.abortPreUpgradeChecks());
    }

    /**
     * Performs the postchecks for a specific component of NSX Manager.
     *
     * @param componentType The type of component for which to perform the
     *     postchecks, e.g. "EDGE", "HOST", "MP", "UC", "FINALIZE_UPGRADE".
     */
    public void performPostchecks(String componentType) {
        ComplexHelpers.invoke(upgradeCoordidnator.executePostUpgradeChecks(componentType));
    }

    /**
     * Returns true if a UC upgrade is a partial upgrade.
     *
     * @param upgradeSummary The {@link UpgradeSummary} model returned by the
     *     upgrade summary API.
     * @return True if the UC upgrade is a partial upgrade.
     */
    public boolean isUCPartialUpgrade(UpgradeSummary upgradeSummary) {
        String targetVersion = upgradeSummary.getTargetVersion();
        // Without a target version no upgrade was staged, and SUCCESS means it already finished,
        // so neither case counts as partial. getUpgradeStatus() is assumed to be non-null here,
        // otherwise equals throws.
        if (targetVersion == null || upgradeSummary.getUpgradeStatus().equals("SUCCESS")) {
            return false;
        }

        // NOT_STARTED is partial only if at least one component already has a target version,
        // meaning only the coordinator part was applied.
        if (upgradeSummary.getUpgradeStatus().equals("NOT_STARTED")) {
            return isNsxComponentTargetVersionPresent(upgradeSummary);
        }

        // Any other status with a target version, such as IN_PROGRESS or FAILED, counts as
        // partial.
        return true;
    }

    /**
     * Returns true if there are any NSX component target versions present in
     * the given {@link UpgradeSummary}.
     *
     * @param upgradeSummary The {@link UpgradeSummary} model returned by the
     *     upgrade summary API.
     * @return True if there are any NSX component target versions present.
     */
    public static boolean isNsxComponentTargetVersionPresent(UpgradeSummary upgradeSummary) {
        List<ComponentTargetVersion> componentTargetVersions
            = upgradeSummary.getComponentTargetVersions();

        // A null list or a list whose entries all have null target versions both return false.
        return componentTargetVersions != null
                && componentTargetVersions.stream()
                    .anyMatch(component -> component.getTargetVersion() != null);
    }
}
