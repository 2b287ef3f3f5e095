/*
 * Holds one thread pool executor's metrics snapshot, grouping its name and health with nested
 * status, configuration, throughput and issue records. Lombok generates getters, setters, equals,
 * hashCode and toString for each class, plus a builder, and keeps the all-args constructors
 * package-private, so code outside this package creates instances through builder().
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Data
@Builder
public class ThreadPoolExecutorMetric {

    private String name;
    private HealthStatus health;
    private ExecutorStatus status;
    private ExecutorConfig config;
    private ExecutorThroughput throughput;
    private ExecutorIssues issues;

    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @Data
    @Builder
    public static class ExecutorStatus {
        private int activeThreads;
        private int currentPoolSize;
        private int queuedTasks;
        private int largestPoolSizeEver;
    }

    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @Data
    @Builder
    public static class ExecutorConfig {
        private int corePoolSize;
        private int maxPoolSize;
        private int queueCapacity;
    }

    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @Data
    @Builder
    public static class ExecutorThroughput {
        /**
         * Running totals use long, unlike the int pool sizes above.
         */
        private long totalTasksSubmitted;
        private long totalTasksCompleted;
    }

    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @Data
    @Builder
    public static class ExecutorIssues {
        private long rejectedTasks;
    }
}
