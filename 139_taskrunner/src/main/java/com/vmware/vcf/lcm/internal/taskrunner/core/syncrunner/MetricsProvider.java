package com.vmware.vcf.lcm.internal.taskrunner.core.syncrunner;

import com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics.ThreadPoolExecutorMetric;

/**
 * Interface for providing metrics data from executor implementations.
 */
public interface MetricsProvider {

    /**
     * Returns comprehensive metrics for the executor implementation.
     * Note: TaskEngine adds throughput and issue counters to this base metric.
     *
     * @return ThreadPoolExecutorMetric containing all available metrics, or null if not available
     */
    ThreadPoolExecutorMetric getExecutorMetrics();

    /**
     * Determines if the underlying executor is healthy.
     * This is more efficient than calling getExecutorMetrics().getHealth() as it doesn't
     * create metric objects.
     *
     * @return true if the executor is healthy, false otherwise
     */
    boolean isHealthy();
}
