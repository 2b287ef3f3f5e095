/*
 * Records the outcome of submitting one precheck task: its id, type, submission status, an
 * optional error notification and a context map. The constructor is package-private, so code
 * outside the package builds instances through the builder. The nested enum turns a task-runner
 * response status into a submission status.
 */
package com.vmware.vcf.lcm.precheck.core.models;

import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskResponse;

import java.beans.ConstructorProperties;
import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"taskId", "taskType", "taskSubmissionStatus", "error", "context"})))
public class PrecheckTask {
    private String taskId;
    private String taskType;
    private TaskSubmissionStatus taskSubmissionStatus;
    private Notification error;
    private Map<String, Object> context;

    public enum TaskSubmissionStatus {
        SUCCEEDED,
        FAILED,
        WARNING,
        SKIPPED;

        /*
         * Converts TaskResponse.Status to TaskSubmissionStatus.
         *
         * @param status The task response status.
         * @return The corresponding task submission status.
         */
        public static TaskSubmissionStatus fromTaskResponseStatus(TaskResponse.Status status) {
            // ACCEPTED maps to SUCCEEDED and SKIPPED maps to SKIPPED. Every other status, null
            // included, maps to FAILED, so this method never returns WARNING.
            return (status == TaskResponse.Status.ACCEPTED)
                    ? SUCCEEDED
                    : (status == TaskResponse.Status.SKIPPED) ? SKIPPED : FAILED;
        }
    }
}
