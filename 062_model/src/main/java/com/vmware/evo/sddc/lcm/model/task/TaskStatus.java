/*
 * Defines the common task status set and converts six domain status enums (UpgradeStatus,
 * DownloadStatus, PrecheckStatus with ResourceHealth, ResourceHealth alone, VsanHclSyncTaskStatus,
 * UmdsSyncTaskStatus) into it, plus parsing from a string. Each converter is a switch that folds
 * several source states into one target and sends unlisted states to UNKNOWN. The upgrade,
 * download, precheck and health converters throw IllegalArgumentException on null input, while the
 * two sync converters log an error and return UNKNOWN.
 */
package com.vmware.evo.sddc.lcm.model.task;

import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.umds.UmdsSyncTaskStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.vsan.VsanHclSyncTaskStatus;

import lombok.extern.slf4j.Slf4j;

/**
 * Status of a task
 */
@Slf4j
public enum TaskStatus {
    /**
     * Shared across task kinds; the converters below can produce every value here.
     */
    PENDING,
    IN_PROGRESS,
    WARNING,
    SUCCESSFUL,
    FAILED,
    CANCELLED,
    SKIPPED,
    UNKNOWN,
    ;

    /**
     * Parses an exact constant name; any other text, such as "pending", maps to UNKNOWN instead of
     * throwing, while a null value makes valueOf throw NullPointerException, which is not caught.
     */
    public static TaskStatus value(String value) {
        try {
            return TaskStatus.valueOf(value);
        } catch (IllegalArgumentException e) {
            return TaskStatus.UNKNOWN;
        }
    }

    /**
     * Returns a task status associated with the upgrade status.
     * @param upgradeStatus
     * @return Task status
     */
    public static TaskStatus getTaskStatus(UpgradeStatus upgradeStatus) {
        if (upgradeStatus == null) {
            throw new IllegalArgumentException("UpgradeStatus cannot be null");
        }
        switch (upgradeStatus) {

            case CANCELLED:
                return  CANCELLED;
            // Timeouts and invalid data are both reported as failures.
            case TIMEDOUT:
            case COMPLETED_WITH_FAILURE:
            case COMPLETED_WITH_INVALID_DATA:
                return FAILED;
            // A cancellation still under way stays IN_PROGRESS until it reaches CANCELLED.
            case CANCELLING:
            case INPROGRESS:
                return IN_PROGRESS;
            case SKIPPED:
                return SKIPPED;
            // An upgrade that was not needed is reported as successful.
            case NOT_NEEDED:
            case COMPLETED_WITH_SUCCESS:
                return SUCCESSFUL;
            case QUEUED:
            case DRAFT:
            case SCHEDULED:
                return PENDING;
            default:
                return UNKNOWN;
        }
    }

    /**
     * Returns a task status associated with the download status.
     * @param downloadStatus
     * @return Task status
     */
    public static TaskStatus getTaskStatus(DownloadStatus downloadStatus) {
        if (downloadStatus == null) {
            throw new IllegalArgumentException("DownloadStatus cannot be null");
        }
        switch (downloadStatus) {

            case CANCELLED:
                return  CANCELLED;
            case FAILED:
                return FAILED;
            // VALIDATING has no return of its own and falls through to INPROGRESS, so a bundle
            // under validation shows IN_PROGRESS.
            case VALIDATING:

            case INPROGRESS:
                return IN_PROGRESS;
            case PENDING:
            // An available bundle is reported as PENDING, the same as one not yet scheduled.
            case AVAILABLE:
            case SCHEDULED:
                return PENDING;
            case SUCCESS:
                return SUCCESSFUL;
            default:
                return UNKNOWN;
        }
    }

    /**
     * Returns a task status associated with the upgrade precheck status.
     * @param preCheckStatus
     * @param resourceHealth
     * @return Task status
     */
    public static TaskStatus getTaskStatus(PrecheckStatus preCheckStatus, ResourceHealth resourceHealth) {
        if (preCheckStatus == null) {
            throw new IllegalArgumentException("PrecheckStatus cannot be null");
        }
        switch (preCheckStatus) {
            case CANCELLED:
                return CANCELLED;
            case INPROGRESS:
                return IN_PROGRESS;
            case PENDING:
                return PENDING;
            case SKIPPED:
                return SKIPPED;
            case COMPLETED:
                // Example: COMPLETED with RED gives FAILED, with YELLOW gives WARNING, and with
                // GREEN, any other health or null gives SUCCESSFUL; resourceHealth is ignored for
                // every other precheck state.
                if (resourceHealth != null) {
                    if (resourceHealth == ResourceHealth.RED) {
                        return FAILED;
                    } else if (resourceHealth == ResourceHealth.YELLOW) {
                        return WARNING;
                    }
                }
                return SUCCESSFUL;
            default:
                return UNKNOWN;
        }
    }

    /**
     * Returns a task status associated with the element health status.
     * @param resourceHealthStatus
     * @return Task status
     */
    public static TaskStatus getTaskStatus(ResourceHealth resourceHealthStatus) {
        if (resourceHealthStatus == null) {
            throw new IllegalArgumentException("PrecheckStatus cannot be null");
        }
        // Mirrors the health handling of the COMPLETED precheck case, but null health throws here
        // instead of yielding SUCCESSFUL, and SKIPPED health maps to SKIPPED.
        switch (resourceHealthStatus) {
            case RED:
                return TaskStatus.FAILED;
            case YELLOW:
                return TaskStatus.WARNING;
            case GREEN:
                return TaskStatus.SUCCESSFUL;
            case SKIPPED:
                return TaskStatus.SKIPPED;
            default:
                return TaskStatus.UNKNOWN;
        }
    }

    /**
     * Returns a task status associated with the vSAN HCL sync task status.
     * @param vsanHclSyncTaskStatus The task status to convert
     * @return Task status
     */
    public static TaskStatus getTaskStatus(VsanHclSyncTaskStatus vsanHclSyncTaskStatus) {
        if (vsanHclSyncTaskStatus == null) {
            log.error("vSAN HCL sync task status is null");
            return UNKNOWN;
        }

        // Each listed sync state maps to the status of the same meaning; any other becomes
        // UNKNOWN.
        switch (vsanHclSyncTaskStatus) {
            case SCHEDULED:
                return PENDING;
            case IN_PROGRESS:
                return IN_PROGRESS;
            case SKIPPED:
                return SKIPPED;
            case COMPLETED_WITH_SUCCESS:
                return SUCCESSFUL;
            case COMPLETED_WITH_FAILURE:
                return FAILED;
            case CANCELLED:
                return CANCELLED;
            default:
                return UNKNOWN;
        }
    }

    /**
     * Returns a task status associated with the UMDS Sync status.
     * @param umdsSyncTaskStatus The task status to convert
     * @return Task status
     */
    public static TaskStatus getTaskStatus(UmdsSyncTaskStatus umdsSyncTaskStatus) {
        if (umdsSyncTaskStatus == null) {
            log.error("UMDS sync task status is null");
            return UNKNOWN;
        }

        // No skipped or cancelled case is listed here, so any state not named below falls to
        // UNKNOWN.
        switch (umdsSyncTaskStatus) {
            case SCHEDULED:
                return PENDING;
            case IN_PROGRESS:
                return IN_PROGRESS;
            case COMPLETED_WITH_SUCCESS:
                return SUCCESSFUL;
            case COMPLETED_WITH_FAILURE:
                return FAILED;
            default:
                return UNKNOWN;
        }
    }
}
