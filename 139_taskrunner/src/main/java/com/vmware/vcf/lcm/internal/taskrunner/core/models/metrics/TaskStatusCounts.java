/*
 * Holds task counts per status; builder-omitted counts default to zero.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class TaskStatusCounts {
    /**
     * Set independently; nothing here derives it from the counts below.
     */
    private int totalCount;
    private int pendingCount;
    private int runningCount;
    private int successfulCount;
    private int failedCount;
    private int cancelledCount;
    private int timedOutCount;
    private int skippedCount;
}
