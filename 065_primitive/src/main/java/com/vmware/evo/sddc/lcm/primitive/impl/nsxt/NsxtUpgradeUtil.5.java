package com.vmware.evo.sddc.lcm.primitive.impl.nsxt;

import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.LcmOriginator;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.util.UpgradeNotificationUtils;
import com.vmware.nsx.model.BackupConfiguration;
import com.vmware.nsx.model.ComponentUpgradeStatus;
import com.vmware.nsx.model.CurrentBackupOperationStatus;
import com.vmware.nsx.model.UpgradeStatus;
import com.vmware.nsx.model.UpgradeUnitAggregateInfo;
import com.vmware.nsx.model.UpgradeUnitGroup;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeCoordinatorOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile("nsxtprimitive")
public class NsxtUpgradeUtil {
    private static final Logger logger = LcmLogger.getLogger(NsxtUpgradeUtil.class);

    @Value("${lcm.nsxt.backup.wait.timeout:300000}")
    private Long backupWaitTimeout;

    @Value("${lcm.nsxt.backup.status.sleep:60000}")
    private Long sleepTimeWhileBackupInprogress;

    @Value("${lcm.nsxt.edge.upgrade.status.sleep:30000}")
    private int sleepTimeInMillisForPollingUpgradeStatusOfEdgeGroup;

    @Value("${lcm.nsxt.finalize.upgrade.status.sleep:30000}")
    private int sleepTimeInMillisForPollingUpgradeStatusOfFinalize;

    @Value("${lcm.nsxt.finalize.upgrade.status.retry.count:80}")
    public Long nsxtFinalizeUpgradeRetryCount;

    @Autowired
    protected InventoryClient inventoryClient;

    @Autowired
    private UpgradeClient upgradeClient;

    @Autowired
    protected UpgradeNotificationUtils upgradeNotificationUtils;

    /**
     * Returns null when either id is empty. If the upgrade has no element with this resource id,
     * Optional.get throws NoSuchElementException.
     */
    public UpgradeElement getUpgradeElementFromResourceId(String resourceId, String upgradeId) {
        if (StringUtils.isNotEmpty(resourceId) && StringUtils.isNotEmpty(upgradeId)) {
            Upgrade upgrade = upgradeClient.getUpgrade(upgradeId);
            return upgrade.getUpgradeElements().stream()
                            .filter(upgradeElement -> upgradeElement.getResourceId().equals(resourceId)).findFirst()
                            .get();
        }
        return null;
    }

    public String getComponentGroupUpgradeStatus(NsxtManagerConnection nsxtManagerConnection,
                    UpgradeUnitGroupOperations.UpgradeUnitType upgradeUnitType) throws Exception {
        try {
            UpgradeOperations upgradeOperations = nsxtManagerConnection.getUpgradeOperations();
            UpgradeStatus upgradeStatusSummary = upgradeOperations.getStatusSummary(upgradeUnitType.name(), "ALL",
                            false);
            logger.debug("upgradeStatusSummary : {}", GsonUtil.toJson(upgradeStatusSummary));
            List<ComponentUpgradeStatus> componentUpgradeStatusList = upgradeStatusSummary.getComponentStatus();
            String componentGroupUpgradeStatus = StringUtils.EMPTY;
            // When the summary lists no components the result is an empty string; only the first
            // entry's status is used.
            if (CollectionUtils.isNotEmpty(componentUpgradeStatusList)) {
                componentGroupUpgradeStatus = componentUpgradeStatusList.get(0).getStatus();
            }
            return componentGroupUpgradeStatus;
        } catch (Exception ex) {
            logger.error("Failed to fetch upgrade summary ", ex);
            throw ex;
        }
    }

    public NsxtUpgradeStatus performEdgeClusterUpgradeIfPending(NsxtManagerConnection nsxtManagerConnection) {
        NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        logger.info("Performing EDGE component upgrade before proceeding to HOST cluster upgrade");
        boolean isUpgradeRunning = false;
        UpgradeOperations upgradeOperations = nsxtManagerConnection.getUpgradeOperations();
        UpgradeCoordinatorOperations upgradeCoordinatorOperations = nsxtManagerConnection
                        .getUpgradeCoordinatorOperations();
        try {
            String componentGroupUpgradeStatus = StringUtils.EMPTY;
            // The overall status is read from this first summary, while the component status comes
            // from a second, separate call below, so the two may come from slightly different
            // moments.
            UpgradeStatus upgradeStatusSummary = upgradeOperations
                            .getStatusSummary(UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name(), "ALL", false);
            componentGroupUpgradeStatus = getComponentGroupUpgradeStatus(nsxtManagerConnection,
                            UpgradeUnitGroupOperations.UpgradeUnitType.EDGE);
            Collection<UpgradeUnitGroup> upgradeUnitGroups = nsxtManagerConnection.getUpgradeUnitGroupOperations()
                            .getUpgradeUnitGroupsByComponentType(UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name());
            // Only acts when EDGE has not reached SUCCESS and no EDGE upgrade unit groups are
            // listed; in every other case no upgrade is started and the method reports stage
            // success.
            if (!"SUCCESS".equals(componentGroupUpgradeStatus) && upgradeUnitGroups.isEmpty()) {
                if ("IN_PROGRESS".equals(componentGroupUpgradeStatus)) {
                    logger.debug("The upgrade for Edge cluster is in progress");
                    isUpgradeRunning = true;
                } else if ("NOT_STARTED"
                                .equalsIgnoreCase(upgradeStatusSummary.getOverallUpgradeStatus())) {
                    logger.debug("Starting the Upgrade on EDGE Cluster and ids {}", upgradeUnitGroups.toString());
                    upgradeCoordinatorOperations.startUpgrade();
                    isUpgradeRunning = true;
                } else if ("PAUSED"
                                .equalsIgnoreCase(upgradeStatusSummary.getOverallUpgradeStatus())
                                || "FAILED"
                                                .equalsIgnoreCase(upgradeStatusSummary.getOverallUpgradeStatus())) {
                    logger.debug("Continuing the Upgrade on EDGE Cluster and ids {}", upgradeUnitGroups.toString());
                    upgradeCoordinatorOperations.continueUpgrade(
                                    UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name(), false);
                    isUpgradeRunning = true;
                }
            }
            // Blocks until the EDGE component leaves IN_PROGRESS/NOT_STARTED; with no upper bound,
            // this can wait indefinitely.
            if (isUpgradeRunning) {
                nsxtUpgradeStatus = waitForNsxtComponentUpgradeToComplete(nsxtManagerConnection,
                                UpgradeUnitGroupOperations.UpgradeUnitType.EDGE);
            }
            if (nsxtUpgradeStatus == NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS) {
                return nsxtUpgradeStatus;
            } else {
                logger.error("Failed while performing edge step up upgrade before starting host cluster upgrade");
                logger.error("Failure status is {} ", nsxtUpgradeStatus);
                return nsxtUpgradeStatus;
            }
        } catch (Exception ex) {
            logger.error("Couldn't get the status of for EDGE type");
            return NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_UPGRADE;
        }
    }

    /**
     * Bounded poll: at most nsxtFinalizeUpgradeRetryCount iterations, each sleeping first. With
     * the defaults, 80 tries times 30000 ms gives about 40 minutes before NSXT_UPGRADE_TIMEDOUT.
     */
    private NsxtUpgradeStatus waitForNsxtFinalizeUpgradeToComplete(NsxtManagerConnection nsxtManagerConnection) {
        UpgradeUnitGroupOperations.UpgradeUnitType componentType = UpgradeUnitGroupOperations.UpgradeUnitType.FINALIZE_UPGRADE;
        int retryCount = 0;
        while (retryCount < nsxtFinalizeUpgradeRetryCount) {
            try {
                Thread.sleep(sleepTimeInMillisForPollingUpgradeStatusOfFinalize);
                UpgradeOperations upgradeOperations = nsxtManagerConnection.getUpgradeOperations();
                UpgradeStatus upgradeStatusSummary = upgradeOperations.getStatusSummary(componentType.name(), "ALL",
                                false);
                logger.debug("upgradeStatusSummary: {}", upgradeStatusSummary);
                String overallUpgradeStatus = upgradeStatusSummary.getOverallUpgradeStatus();
                logger.debug("Overall Upgrade status: {}", overallUpgradeStatus);
                String componentGroupUpgradeStatus = StringUtils.EMPTY;
                List<ComponentUpgradeStatus> componentUpgradeStatusList = upgradeStatusSummary.getComponentStatus();
                if (CollectionUtils.isNotEmpty(componentUpgradeStatusList)) {
                    componentGroupUpgradeStatus = componentUpgradeStatusList.get(0).getStatus();
                }
                logger.debug("componentGroupUpgradeStatus: {}", componentGroupUpgradeStatus);
                // A failure on either the component status or the overall status ends the wait at
                // once.
                if ("FAILED".equals(componentGroupUpgradeStatus) || "FAILED"
                                .equals(overallUpgradeStatus)) {
                    logger.debug("NSX {} upgrade failed in waitForNsxtComponentUpgradeToComplete",
                                    componentType.name());
                    return getNsxtUpgradeFailureStatus(componentType);
                }
                // A component SUCCESS counts as done even while the overall status is PAUSED,
                // because finalize can complete with the coordinator paused.
                if ("SUCCESS".equals(componentGroupUpgradeStatus) && (
                                "PAUSED".equals(overallUpgradeStatus) || "SUCCESS"
                                                .equals(overallUpgradeStatus))) {
                    logger.debug("{} upgrade is completed. componentGroupUpgradeStatus: {}. Overall upgrade status: {}",
                                    componentType.name(), componentGroupUpgradeStatus, overallUpgradeStatus);
                    return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
                }
                // Reached only when the component is PAUSED without having succeeded, and reported
                // as a cancellation rather than a failure.
                if ("PAUSED".equals(componentGroupUpgradeStatus)) {
                    logger.debug(
                                    "Upgrade of {} is PAUSED. componentGroupUpgradeStatus: {}. Overall upgrade status: {}",
                                    componentType.name(), componentGroupUpgradeStatus, overallUpgradeStatus);
                    return NsxtUpgradeStatus.NSXT_UPGRADE_CANCELLED;
                }
            } catch (Exception ex) {
                logger.error("NSX Finalize upgrade failed with exception '{}'. Ignoring the exception.",
                                ex.getMessage());
            } finally {
                retryCount++;
            }
        }
        return NsxtUpgradeStatus.NSXT_UPGRADE_TIMEDOUT;
    }

    /**
     * Maps the component type to its specific failure code; any type other than FINALIZE_UPGRADE,
     * EDGE or MP gets the generic NSXT_UPGRADE_FAILED.
     */
    private NsxtUpgradeStatus getNsxtUpgradeFailureStatus(
                    UpgradeUnitGroupOperations.UpgradeUnitType componentType) {
        NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_FAILED;
        if (UpgradeUnitGroupOperations.UpgradeUnitType.FINALIZE_UPGRADE.equals(componentType)) {
            nsxtUpgradeStatus = NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_FAILED;
        } else if (UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.equals(componentType)) {
            nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_UPGRADE;
        } else if (UpgradeUnitGroupOperations.UpgradeUnitType.MP.equals(componentType)) {
            nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_UPGRADE;
        }
        return nsxtUpgradeStatus;
    }

    private NsxtUpgradeStatus waitForNsxtComponentUpgradeToComplete(NsxtManagerConnection nsxtManagerConnection,
                    UpgradeUnitGroupOperations.UpgradeUnitType componentType) {
        boolean isNsxComponentUpgradeComplete = false;
        String componentGroupUpgradeStatus = StringUtils.EMPTY;
        NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        // Polls with no retry limit or timeout: it only exits when a status other than IN_PROGRESS
        // or NOT_STARTED is read, and exceptions are logged and the loop simply continues.
        while (!isNsxComponentUpgradeComplete) {
            try {
                Thread.sleep(sleepTimeInMillisForPollingUpgradeStatusOfEdgeGroup);
                componentGroupUpgradeStatus = getComponentGroupUpgradeStatus(nsxtManagerConnection, componentType);
                // An empty status, returned when the summary has no component entries, also ends
                // the loop and is then treated as success.
                if ("IN_PROGRESS".equals(componentGroupUpgradeStatus)
                                || "NOT_STARTED".equals(componentGroupUpgradeStatus)) {
                    continue;
                } else {
                    isNsxComponentUpgradeComplete = true;
                }
                logger.debug(
                                "Upgrade for all the component {} groups are completed {} and componentGroupUpgradeStatus is {}",
                                componentType, isNsxComponentUpgradeComplete, componentGroupUpgradeStatus);
            } catch (Exception ex) {
                logger.error("NSX component cluster upgrade failed with exception {}", ex.getMessage());
            }
        }
        // Only FAILED maps to a failure, and it is always the edge cluster code whatever
        // componentType was passed; any other terminal status such as PAUSED returns success.
        if ("FAILED".equals(componentGroupUpgradeStatus)) {
            logger.debug("NSX edge cluster upgrade failed in waitForNsxtComponentUpgradeToComplete");
            nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_UPGRADE;
        }
        return nsxtUpgradeStatus;
    }

    public void buildAndSetUpgradeNotificationForNsxtHostSync(NsxtCluster nsxtCluster, PrimitiveSpec primitiveSpec,
                    String upgradeStage, String parsedException) {
        logger.debug("Build and set upgrade notification for NSXT Host Sync stage failure");

        StringBuilder errorsSb = new StringBuilder();
        errorsSb.append(parsedException);
        String errorCode = NsxtUpgradeStatus.NSXT_HOST_SYNC_FAILED.getErrorCode();
        logger.debug("Setting Upgrade Error Notification for {}, error description {}", upgradeStage, errorsSb);
        // Host sync failures are raised with WARNING severity under the NSXT_HOST_SYNC_FAILED
        // error code, using the same text for both message fields.
        upgradeNotificationUtils.addNotification(primitiveSpec, Notification.Severity.WARNING, errorCode,
                        errorsSb.toString(), errorsSb.toString(), getRemediateMessageKey(errorCode), null, null,
                        LcmOriginator.VCF_LCM, upgradeStage);
    }

    public void buildAndSetUpgradeNotificationForNsxFinalizeUpgrade(NsxtCluster nsxtCluster,
                    PrimitiveSpec primitiveSpec, String upgradeStage, String parsedException) {
        logger.debug("Build and set upgrade notification for NSX FINALIZE UPGRADE stage failure");
        // The connection is opened even when parsedException is given and it is not used, and it
        // is closed by try-with-resources.
        try (NsxtManagerConnection nsxManagerConnection = inventoryClient
                        .getNsxtClusterConnection(nsxtCluster.getVcfId())) {
            StringBuilder errorsSb = new StringBuilder();
            // A supplied message takes precedence; otherwise the errors of every aggregate unit in
            // NotifyCompletionGroup are joined one per line.
            if (parsedException != null) {
                errorsSb.append(parsedException);
            } else {
                UpgradeUnitGroupOperations upgradeUnitGroupOperations = nsxManagerConnection
                                .getUpgradeUnitGroupOperations();
                List<UpgradeUnitAggregateInfo> upgradeUnitAggregateInfos = upgradeUnitGroupOperations
                                .getUpgradeUnitAggregateInfo(
                                                UpgradeUnitGroupOperations.UpgradeUnitType.FINALIZE_UPGRADE,
                                                "NotifyCompletionGroup");
                for (UpgradeUnitAggregateInfo upgradeUnitAggregateInfo : upgradeUnitAggregateInfos) {
                    List<String> errors = upgradeUnitAggregateInfo.getErrors();
                    if (errors != null && !errors.isEmpty()) {
                        for (String error : errors) {
                            errorsSb.append(error);
                            errorsSb.append("\n");
                        }
                    }
                }
            }
            String errorCode = NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_FAILED.getErrorCode();
            // Without a stage or a spec, the errors are still collected but no notification is
            // added.
            if (upgradeStage != null && primitiveSpec != null) {
                logger.debug("Setting Upgrade Error Notification for stage {}, error description {}", upgradeStage,
                                errorsSb.toString());
                upgradeNotificationUtils.addNotification(primitiveSpec, Notification.Severity.WARNING, errorCode,
                                errorsSb.toString(), errorsSb.toString(), getRemediateMessageKey(errorCode), null, null,
                                LcmOriginator.VCF_LCM, upgradeStage);
            }
        }
    }

    /**
     * Retries until backup is enabled or backupWaitTimeout passes, which is 300000 ms (5 minutes)
     * by default, sleeping sleepTimeWhileBackupInprogress (60000 ms) between tries, so about 5
     * attempts. Errors are logged and retried.
     */
    public boolean unpauseBackup(NsxtManagerConnection nsxtManagerConnection) {
        Long startTime = System.currentTimeMillis();
        while ((System.currentTimeMillis() - startTime) < backupWaitTimeout) {
            try {
                BackupConfiguration backupConfiguration = nsxtManagerConnection.getNsxtManagerLCMBackupOperations()
                                .getBackupConfig();
                if (backupConfiguration != null && backupConfiguration.getBackupEnabled()) {
                    logger.debug("backup is already enabled");
                    return true;
                }
                CurrentBackupOperationStatus currentBackupOperationStatus = nsxtManagerConnection
                                .getNsxtManagerLCMBackupOperations().getBackupStatus();
                logger.debug("CurrentBackupOperationStatus {}", currentBackupOperationStatus);
                // The configuration is read again rather than reusing the earlier read, which may
                // have been null.
                backupConfiguration = nsxtManagerConnection.getNsxtManagerLCMBackupOperations().getBackupConfig();
                backupConfiguration.setBackupEnabled(true);
                backupConfiguration = nsxtManagerConnection.getNsxtManagerLCMBackupOperations()
                                .updateBackupConfig(backupConfiguration);
                logger.debug("backup value {} after resume operation", backupConfiguration.getBackupEnabled());
                if (backupConfiguration.getBackupEnabled()) {
                    logger.debug("Enabled backup successfully");
                    return true;
                }
            } catch (Exception e) {
                logger.error("Exception occurred while enabling the backup", e);
            }
            VmwPrimitiveUtils.pithySleep(sleepTimeWhileBackupInprogress);
        }
        logger.error("Enabling backup timed out");
        return false;
    }

    /**
     * Disables backup first, so no new backup starts, then waits for any running backup to report
     * operation type NONE.
     */
    public boolean pauseBackup(NsxtManagerConnection nsxtManagerConnection) {
        BackupConfiguration backupConfiguration = nsxtManagerConnection.getNsxtManagerLCMBackupOperations()
                        .getBackupConfig();
        if (backupConfiguration != null && !backupConfiguration.getBackupEnabled()) {
            logger.debug("backup is already disabled");
            return true;
        }
        // This re-read is not null-checked; a null configuration here causes a
        // NullPointerException, which reaches the caller.
        backupConfiguration = nsxtManagerConnection.getNsxtManagerLCMBackupOperations().getBackupConfig();
        backupConfiguration.setBackupEnabled(false);
        logger.debug("Disabling the backup");
        backupConfiguration = nsxtManagerConnection.getNsxtManagerLCMBackupOperations()
                        .updateBackupConfig(backupConfiguration);
        logger.debug("backup value {} after suspending", backupConfiguration.getBackupEnabled());
        Long startTime = System.currentTimeMillis();
        boolean status = false;
        logger.debug("Waiting for any ongoing backup operation to complete.");
        // Unlike unpauseBackup, exceptions from the status call are not caught here and leave the
        // method, with backup still disabled.
        while ((System.currentTimeMillis() - startTime) < backupWaitTimeout) {
            CurrentBackupOperationStatus currentBackupOperationStatus = nsxtManagerConnection
                            .getNsxtManagerLCMBackupOperations().getBackupStatus();
            logger.debug("currentBackupOperationStatus {}", currentBackupOperationStatus);
            if (currentBackupOperationStatus.getOperationType().equalsIgnoreCase("NONE")) {
                status = true;
                break;
            }
            VmwPrimitiveUtils.pithySleep(sleepTimeWhileBackupInprogress);
        }
        // If the running backup does not finish in time, backup is enabled again so it is not left
        // off, and the method returns false.
        if (!status) {
            logger.debug("Current backup is taking longer than expected");
            unpauseBackup(nsxtManagerConnection);
        }
        // Success needs both an idle backup operation and the update response showing backup
        // disabled.
        if (status && (backupConfiguration != null && !backupConfiguration.getBackupEnabled())) {
            logger.debug("backup disabled successfully");
            return true;
        }
        logger.debug("pausing backup failed");
        return false;
    }

    /**
     * Only the TIMEDOUT status of the stored upgrade counts; any other status returns false.
     */
    public boolean isUpgradeTimedOut(String upgradeId) {
        Upgrade upgrade = upgradeClient.getUpgrade(upgradeId);
        return com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.TIMEDOUT.equals(upgrade.getUpgradeStatus());
    }
}
