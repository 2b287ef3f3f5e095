/*
 * Pairs one task engine with its health, queue counts and thread pool metrics, with
 * Lombok-generated accessors and builder.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class TaskEngineMetric {
    private TaskEngine engine;
    private HealthStatus health;
    private TaskEngineQueueMetric engineQueueMetric;
    private ThreadPoolExecutorMetric threadPoolExecutorMetric;
}
