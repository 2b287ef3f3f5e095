package com.vmware.vcf.common.hcx.sdk.model;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Has no builder and relies on the implicit no-argument constructor plus setters, so it can be
 * filled field by field.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class HcxUpgradeResponse {

    private UpgradeStatus status; // The overall status of the upgrade

    private String message; // Detailed description of the upgrade

    /**
     * Defaults to 0 when never set, which cannot be told apart from a reported zero.
     */
    private int progress; // The progress of the upgrade

    /**
     * Primitive long, so an absent value reads as 0 rather than null.
     */
    private long createTime; // The time at which this upgrade was created

    private long lastUpdatedTime; // The last time at which this upgrade status was updated

    private HcxUpgradeBundleMetadata bundleMetadata; // The bundle metadata for an upgrade

    /**
     * Null until set; callers should not assume an empty list.
     */
    private List<HcxUpgradeTask> subTasks; // The list of sub-tasks for the upgrade

    private String impact; // Impact of the upgrade

    private String remediationActions; // Remediation actions required

    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    public static class HcxUpgradeTask {
        private String state; // State of the sub-task

        private UpgradeStatus status; // The status of the sub-task

        private String message; // Detailed description of the sub-task

        private long createTime; // The time at which the sub-task was created

        private long lastUpdatedTime; // The last time at which the sub-task status was updated
    }

    /**
     * The order of constants fixes ordinal() and compareTo; reordering changes any logic that
     * relies on them.
     */
    public enum UpgradeStatus {
        NOT_STARTED, QUEUED, IN_PROGRESS, SUCCESS, FAILED
    }

}
