/*
 * Holds task status strings in two spellings, upper snake case and title case, plus static checks
 * that sort a status into successful, failed, cancelled or pending/in-progress. Every check
 * compares with equalsIgnoreCase, so a null status makes each of them return false.
 * COMPLETED_WITH_WARNING, SKIPPED and UNKNOWN match none of the checks, so callers must handle
 * them on their own.
 */
package com.vmware.vcf.rest.api.model.v1.tasks;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import java.util.Arrays;
import java.util.List;

@ApiConstant
public final class TaskStatus {
    public static final String PENDING = "PENDING";
    public static final String PENDING_WORKFLOW = "Pending";
    public static final String IN_PROGRESS = "IN_PROGRESS";
    public static final String PROGRESS = "In Progress";
    public static final String SUCCESSFUL = "SUCCESSFUL";
    public static final String SUCCESS = "Successful";
    public static final String FAILED = "FAILED";
    public static final String FAIL = "Failed";
    public static final String CANCELLED = "CANCELLED";
    public static final String CANCEL = "Cancelled";
    public static final String UNKNOWN = "UNKNOWN";
    public static final String WARNING = "COMPLETED_WITH_WARNING";
    public static final String SKIPPED = "SKIPPED";
    public static final String QUEUED = "QUEUED";
    public static final String QUEUED_TITLE_CASE = "Queued";
    public static final String TIMED_OUT = "TIMED_OUT";
    public static final String TIMED_OUT_TITLE_CASE = "Timed Out";
    /**
     * Used as the schema example for Task.status. It lists every constant except UNKNOWN; a new
     * constant must be appended here to show up in the API docs.
     */
    public static final String ALL_CONSTANTS = PENDING + ", "
            + TaskStatus.PENDING_WORKFLOW + ", "
            + TaskStatus.IN_PROGRESS + ", "
            + TaskStatus.PROGRESS + ", "
            + TaskStatus.SUCCESSFUL + ", "
            + TaskStatus.SUCCESS + ", "
            + TaskStatus.FAILED + ", "
            + TaskStatus.FAIL + ", "
            + TaskStatus.CANCELLED + ", "
            + TaskStatus.CANCEL + ", "
            + TaskStatus.WARNING + ", "
            + TaskStatus.SKIPPED + ", "
            + TaskStatus.QUEUED + ", "
            + TaskStatus.TIMED_OUT + ", "
            + TaskStatus.QUEUED_TITLE_CASE + ", "
            + TaskStatus.TIMED_OUT_TITLE_CASE;

    /**
     * Example: both "successful" and "SUCCESSFUL" return true.
     */
    public static boolean isSuccessful(String status) {
        return SUCCESS.equalsIgnoreCase(status)
                || SUCCESSFUL.equalsIgnoreCase(status);
    }

    /**
     * Timeouts in either spelling count as failures.
     */
    public static boolean isFailed(String status) {
        return FAIL.equalsIgnoreCase(status)
                || FAILED.equalsIgnoreCase(status)
                || TIMED_OUT.equalsIgnoreCase(status)
                || TIMED_OUT_TITLE_CASE.equalsIgnoreCase(status);
    }

    public static boolean isCancelled(String status) {
        return CANCEL.equalsIgnoreCase(status)
                || CANCELLED.equalsIgnoreCase(status);
    }

    /**
     * The list is rebuilt on every call. Example: "in progress" matches PROGRESS and returns true,
     * while "SKIPPED" returns false.
     */
    public static boolean isPendingOrInProgress(String status) {
        List<String> statusList = Arrays.asList(IN_PROGRESS, PROGRESS, PENDING,
                PENDING_WORKFLOW, QUEUED, QUEUED_TITLE_CASE);
        return statusList.stream()
                .anyMatch(currentStatus -> currentStatus.equalsIgnoreCase(status));
    }

    /**
     * Throwing here also stops creation through reflection.
     */
    private TaskStatus() {
        throw new AssertionError();
    }
}
