package com.vmware.evo.sddc.orchestrator.model;

import lombok.Getter;

/**
 * ProcessingTaskStatus enum holds the definition of, and relationships between different ProcessingTaskStatus states.
 */
public enum ProcessingTaskStatus {
    /**
     * Each status maps to a StatusType, and the is* checks below use only that type. Changing a
     * mapping changes how the orchestrator classifies the status.
     */
    INITIALIZED(StatusType.PENDING),
    NOT_APPLICABLE(StatusType.NOT_APPLICABLE),
    HIDDEN(StatusType.HIDDEN),
    SKIPPED(StatusType.SKIPPED),
    IN_PROGRESS(StatusType.IN_PROGRESS),
    /**
     * The type is IN_PROGRESS because post-validation still follows. The same applies to the
     * prevalidation success and rollback success constants below.
     */
    COMPLETED_WITH_SUCCESS(StatusType.IN_PROGRESS),
    COMPLETED_WITH_FAILURE(StatusType.FAILED),
    PREVALIDATION_IN_PROGRESS(StatusType.IN_PROGRESS),
    PREVALIDATION_COMPLETED_WITH_SUCCESS(StatusType.IN_PROGRESS),
    PREVALIDATION_COMPLETED_WITH_FAILURE(StatusType.FAILED),
    POSTVALIDATION_IN_PROGRESS(StatusType.IN_PROGRESS),
    /**
     * This is the only constant whose type is SUCCESSFUL, so it alone makes isSuccessful true.
     */
    POSTVALIDATION_COMPLETED_WITH_SUCCESS(StatusType.SUCCESSFUL),
    POSTVALIDATION_COMPLETED_WITH_FAILURE(StatusType.FAILED),
    ROLLBACK_POSTVALIDATION_IN_PROGRESS(StatusType.IN_PROGRESS),
    /**
     * A successful rollback still leaves the task FAILED overall.
     */
    ROLLBACK_POSTVALIDATION_COMPLETED_WITH_SUCCESS(StatusType.FAILED),
    ROLLBACK_POSTVALIDATION_COMPLETED_WITH_FAILURE(StatusType.FAILED),
    ROLLBACK_IN_PROGRESS(StatusType.IN_PROGRESS),
    ROLLBACK_COMPLETED_WITH_SUCCESS(StatusType.IN_PROGRESS),
    INTERNAL_ERROR(StatusType.FAILED),
    ROLLBACK_COMPLETED_WITH_FAILURE(StatusType.FAILED);

    @Getter
    private StatusType type;

    ProcessingTaskStatus(StatusType type) {
        this.type = type;
    }

    /**
     * Checks if a {@link ProcessingTaskStatus} has a value equivalent with PENDING.
     *
     * @return true if task is pending, else false
     */
    public boolean isPending() {
        return this.type == StatusType.PENDING;
    }

    /**
     * Checks if a {@link ProcessingTaskStatus} has completed.
     *
     * @return true if task has completed, else false
     */
    public boolean isCompleted() {
        // HIDDEN counts as completed, while SKIPPED and NOT_APPLICABLE do not.
        return this.type == StatusType.SUCCESSFUL || this.type == StatusType.FAILED || this.type == StatusType.HIDDEN;
    }

    /**
     * Checks if a {@link ProcessingTaskStatus} has a value equivalent with FAILED.
     *
     * @return true if task has failed
     */
    public boolean isFailed() {
        return this.type == StatusType.FAILED;
    }

    /**
     * Checks if a {@link ProcessingTaskStatus} has a value equivalent with SUCCESSFUL.
     *
     * @return true if task has completed successfully, else false
     */
    public boolean isSuccessful() {
        return this.type == StatusType.SUCCESSFUL;
    }

    /**
     * Checks if a {@link ProcessingTaskStatus} has a value equivalent with IN_PROGRESS.
     *
     * @return true if task is in progress
     */
    public boolean isInProgress() {
        return this.type == StatusType.IN_PROGRESS;
    }
    
    /**
     * Checks if a {@link ProcessingTaskStatus} has a value equivalent with HIDDEN.
     *
     * @return true if task is hidden
     */
    public boolean isHidden() {
        return this.type == StatusType.HIDDEN;
    }
    
    /**
     * Returns the {@link StatusType} description. 
     *
     */
    public String getStatusString() {
        // This returns the type's description, not the constant name. For example,
        // ROLLBACK_IN_PROGRESS gives "In Progress".
        return type.getDescription();
    }

    /**
     * A coarse category that is shared by many ProcessingTaskStatus constants.
     */
    public enum StatusType {
        HIDDEN("Hidden"),
        NOT_APPLICABLE("Not applicable"),
        SKIPPED("Skipped"),
        PENDING("Pending"),
        IN_PROGRESS("In Progress"),
        SUCCESSFUL("Successful"),
        FAILED("Failed"),
        QUEUED("Queued"),
        TIMED_OUT("Timed Out");

        private String description;

        StatusType(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }

}
