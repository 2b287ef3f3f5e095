package com.vmware.vcf.common.hcx.sdk.model;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Class to represent an HCX Task Response.
 */
@Builder
@Data
public class HcxTaskResponse {
    /**
     * Enum to represent task status.
     */
    public enum TaskStatus {
        NOT_STARTED,
        QUEUED,
        IN_PROGRESS,
        SUCCESS,
        FAILED
    }

    private TaskStatus status;
    private String message;
    /**
     * Primitive, so it reads 0 rather than null when the response omits it; the same holds for the
     * time fields.
     */
    private int     progress;
    private long    createTime;
    private long    lastUpdatedTime;
    private HcxUpgradeBundleMetadata      bundleMetadata;
    private List<HcxUpgradeTask>          subTasks;
    private String impact;
    private String remediationActions;

    /**
     * Inner class to represent an HCX upgrade sub-task.
     */
    @Data
    @NoArgsConstructor
    public static class HcxUpgradeTask {
        private String state;
        private TaskStatus status;
        private String message;
        private long createTime;
        private long  lastUpdatedTime;
    }

    /**
     * Helper method to check if this task has been completed (Success or Failure)
     * @return - true if the task has been completed (Success or Failure).
     */
    public boolean isCompleted() {
        // NOT_STARTED, QUEUED, IN_PROGRESS and a null status all count as not completed, so a poll
        // on this keeps waiting until SUCCESS or FAILED.
        return status == TaskStatus.SUCCESS || status == TaskStatus.FAILED;
    }
}
