package com.vmware.vcf.lcm.precheck.core.models;

import com.vmware.vcf.lcm.internal.taskrunner.core.models.ResourceResult;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskStatus;

import java.time.Instant;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Result of a precheck task run by a precheck agent: the task's identity, status and times, and
 * the per-resource validation results.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PrecheckResult {
    private String taskId;
    private String name;
    private String description;
    private TaskStatus status;
    private Instant startTime;
    private Instant endTime;
    private List<ResourceResult> resourceResults;

    /**
     * True once the task reached a final status; INIT, PENDING and IN_PROGRESS are not final.
     */
    public boolean isCompleted() {
        // A null status counts as not completed. Any other status, including ones later added to
        // TaskStatus, counts as final.
        return status != null
                && status != TaskStatus.INIT
                && status != TaskStatus.PENDING
                && status != TaskStatus.IN_PROGRESS;
    }
}
