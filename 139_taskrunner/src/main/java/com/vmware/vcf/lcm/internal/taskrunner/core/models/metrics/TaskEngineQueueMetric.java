/*
 * Counts an engine's tasks by stage; builder-omitted counts stay zero.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class TaskEngineQueueMetric {
    private int pendingTasks;
    private int inProgressTasks;
    private int completedTasks;
}
