/*
 * Aggregates per-engine metrics with overall task status counts; fields not set through the
 * builder stay null.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class TaskMetrics {
    private List<TaskEngineMetric> taskEngineMetrics;
    private TaskStatusCounts taskStatusCounts;
}
