/*
 * Runs the finalize stages of an upgrade: precheck, the finalize step itself, and postcheck.
 * doUpgradeStage dispatches on the stage and catches any exception that escapes a stage. It turns
 * that exception into an error description, logs and a notification carrying the preset failure
 * status. Precheck calls pauseBackup before its checks and postcheck calls unpauseBackup after its
 * checks. Every backup failure sends a notification and returns its own status, and the finalize
 * step looks up the cluster in inventory and hands it to the utility.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.nsxt.service;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtFinalizeUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations;

import org.slf4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("prototype")
public class NsxtFinalizeUpgradeStageRunner extends NsxtUpgradeStageRunner {

    private static final Logger logger =
            LcmLogger.getLogger(NsxtFinalizeUpgradeStageRunner.class);

    @Override
    public NsxtUpgradeStatus doUpgradeStage(NsxtUpgradeStage upgradeStage) {
        logger.info("Doing NSX Finalize upgrade stage {}", upgradeStage.toString());
        // The stage must be an NsxtFinalizeUpgradeStage; any other stage type throws
        // ClassCastException outside the try block, so it is not caught below.
        NsxtFinalizeUpgradeStage nsxtFinalizeUpgradeStage =
                (NsxtFinalizeUpgradeStage) upgradeStage;
        // Starts as the precheck failure; the finalize case presets its own failure, so an
        // exception reports the failure of the stage that threw.
        NsxtUpgradeStatus upgradeStepStatus =
                NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_FAILED_PRECHECK;
        // performFinalizeUpgrade declares throws Exception, and this try routes anything thrown by
        // any of the three perform methods into the catch below.
        try {
            switch (nsxtFinalizeUpgradeStage) {
                case NSX_UPGRADE_STAGE_FINALIZE_PRECHECK:
                    upgradeStepStatus = performFinalizeUpgradePrecheck();
                    return upgradeStepStatus;
                case NSX_UPGRADE_STAGE_UPGRADE_FINALIZE:
                    upgradeStepStatus = NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_FAILED;
                    upgradeStepStatus = performFinalizeUpgrade();
                    return upgradeStepStatus;
                case NSX_UPGRADE_STAGE_FINALIZE_POSTCHECK:
                    upgradeStepStatus = performFinalizeUpgradePostcheck();
                    return upgradeStepStatus;
                // Any other stage constant returns the invalid stage status with no notification.
                default:
                    logger.error("Invalid upgrade stage: {}", upgradeStage);
                    return NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_INVALID_UPGRADE_STAGE;
            }
        } catch (Exception ex) {
            // The status returned here is whatever was preset before the throw. For example, an
            // exception from the finalize case returns NSX_FINALIZE_UPGRADE_FAILED, while one from
            // the postcheck case returns NSX_FINALIZE_UPGRADE_FAILED_PRECHECK because that case
            // presets nothing.
            String errorMessage = nsxtUpgradeUtil.handleNsxtExceptions(ex);
            setErrorDescription(errorMessage);
            logger.error("Caught exception while performing stage {} "
                            + "Returning status {}. Error message {}",
                    nsxtFinalizeUpgradeStage, upgradeStepStatus.name(), errorMessage);
            logger.error("Exception is ", ex);
            logger.error("Exception is {}", (Object[]) ex.getStackTrace());
            // The notification is keyed by the literal group id NSXT_FINALIZE_PRIMITIVE_SPEC and
            // carries the error pulled out of the exception along with the returned status.
            nsxtUpgradeUtil.setUpgradeNotificationFromNsxtError(
                    getPrimitiveSpecForGroupId("NSXT_FINALIZE_PRIMITIVE_SPEC"),
                    nsxtFinalizeUpgradeStage,
                    nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex),
                    upgradeStepStatus);
            return upgradeStepStatus;
        }
    }

    /**
     * Both backup failure paths notify and return before any checks run. The exception path sends
     * the extracted error, and the false path sends only the status. This method uses
     * getCurrentStage() for the notification rather than a stage argument.
     */
    public NsxtUpgradeStatus performFinalizeUpgradePrecheck() {
        boolean isBackupPaused = false;
        try {
            isBackupPaused = pauseBackup();
        } catch (Exception ex) {
            logger.error("Backup is not paused due to exception", ex);
            setErrorDescription(nsxtUpgradeUtil.handleNsxtExceptions(ex));
            nsxtUpgradeUtil.setUpgradeNotificationFromNsxtError(
                    getPrimitiveSpecForGroupId("NSXT_FINALIZE_PRIMITIVE_SPEC"),
                    getCurrentStage(),
                    nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex),
                    NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP);
            return NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP;
        }
        if (!isBackupPaused) {
            nsxtUpgradeUtil.setUpgradeNotification(
                    getPrimitiveSpecForGroupId("NSXT_FINALIZE_PRIMITIVE_SPEC"),
                    getCurrentStage(), NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP);
            return NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP;
        }
        logger.info("Performing NSX Finalize upgrade pre-checks");
        // Unlike the edge runner, no group id is passed; only the FINALIZE_UPGRADE unit type
        // selects what is checked.
        return performUpgradePrecheckForComponent(
                UpgradeUnitGroupOperations.UpgradeUnitType.FINALIZE_UPGRADE);
    }

    /**
     * The cluster id comes from the base class and the cluster from inventory. Any exception from
     * either call, or from the finalize itself, propagates to doUpgradeStage, which returns
     * NSX_FINALIZE_UPGRADE_FAILED.
     */
    public NsxtUpgradeStatus performFinalizeUpgrade() throws Exception {
        logger.info("Performing NSX Finalize upgrade");
        String nsxtClusterId = getNsxtClusterId();
        NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(nsxtClusterId);
        return nsxtUpgradeUtil.performNsxFinalizeUpgrade(nsxtCluster);
    }

    /**
     * The checks run first and their result is held. Backup is then resumed whatever that result
     * was, and a resume failure replaces it. For example, failed checks with a successful resume
     * return the check failure, while passing checks with a false resume return
     * NSXT_UPGRADE_FAILED_TO_RESUME_BACKUP.
     */
    public NsxtUpgradeStatus performFinalizeUpgradePostcheck() {
        logger.info("Performing NSX Finalize upgrade post-checks");
        NsxtUpgradeStatus nsxtUpgradeStatus = performPostcheckForComponent(
                UpgradeUnitGroupOperations.UpgradeUnitType.FINALIZE_UPGRADE);
        boolean isBackupResumed = false;
        try {
            isBackupResumed = unpauseBackup();
        } catch (Exception ex) {
            logger.error("Backup is not resume due to exception", ex);
            setErrorDescription(nsxtUpgradeUtil.handleNsxtExceptions(ex));
            nsxtUpgradeUtil.setUpgradeNotificationFromNsxtError(
                    getPrimitiveSpecForGroupId("NSXT_FINALIZE_PRIMITIVE_SPEC"),
                    getCurrentStage(),
                    nsxtUpgradeUtil.retreiveNsxtErrorFromNsxtExceptions(ex),
                    NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_RESUME_BACKUP);
            return NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_RESUME_BACKUP;
        }
        if (!isBackupResumed) {
            nsxtUpgradeUtil.setUpgradeNotification(
                    getPrimitiveSpecForGroupId("NSXT_FINALIZE_PRIMITIVE_SPEC"),
                    getCurrentStage(), NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_RESUME_BACKUP);
            return NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_RESUME_BACKUP;
        }
        // Reached only when backup resumed, so the check status is returned unchanged.
        return nsxtUpgradeStatus;
    }
}
