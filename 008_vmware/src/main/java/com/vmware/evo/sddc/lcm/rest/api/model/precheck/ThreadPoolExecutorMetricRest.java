/*
 * Describes the metrics of one thread-pool executor for a REST response documented with OpenAPI: a
 * name, a health string and four nested groups for live status, configuration, cumulative
 * throughput and rejection counts. For the outer class and each nested class, Lombok generates
 * accessors, equals, hashCode, toString, a no-argument constructor and an all-argument
 * constructor. An instance can be built by creating each group and passing all of them, in
 * declaration order, to the outer all-argument constructor. The classes hold no logic or
 * validation.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.precheck;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Represents comprehensive metrics for an individual ThreadPoolTaskExecutor.
 */

@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "ThreadPoolExecutorMetric",
        description = "Represents comprehensive metrics for a single ThreadPoolTaskExecutor instance.")
public class ThreadPoolExecutorMetricRest {
    /**
     * The generated all-argument constructor takes its parameters in field declaration order
     * (name, health, status, config, throughput, issues), so reordering or inserting fields
     * changes every caller of that constructor.
     */
    @Schema(description = "A unique identifier or name for this ThreadPoolExecutor.", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY, example = "MyAsyncTaskExecutor")
    private String name;
    /**
     * Health is a free-form String rather than an enum, so any text deserializes; the listed
     * colours appear only in the schema description and example.
     */
    @Schema(description = "The overall health status of the executor (e.g., GREEN, YELLOW, RED).", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY, example = "GREEN")
    private String health;
    /**
     * READ_ONLY marks the property as response-only in the generated OpenAPI document, and
     * REQUIRED is documentation too; this class accepts a null here.
     */
    @Schema(description = "Current operational status metrics of the executor.", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private ExecutorStatusRest status;
    @Schema(description = "Configuration parameters for the executor." , requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private ExecutorConfigRest config;
    @Schema(description = "Throughput and completion statistics for the executor.", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private ExecutorThroughputRest throughput;
    @Schema(description = "Counts of tasks that encountered issues like rejection.", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private ExecutorIssuesRest issues;

    /**
     * Represents the current operational status and concurrency metrics of a ThreadPoolExecutor.
     */
    @Schema(name = "ExecutorStatus",
            description = "Current operational status and concurrency metrics of the ThreadPoolExecutor.")
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ExecutorStatusRest {
        /**
         * These are gauges read at sampling time: with the examples, 5 of 10 pooled threads are
         * busy and 0 tasks wait.
         */
        @Schema(description = "The number of threads currently executing tasks.", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY, example = "5")
        private int activeThreads;
        @Schema(description = "The total number of threads currently in the pool (active + idle).", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY, example = "10")
        private int currentPoolSize;
        @Schema(description = "The number of tasks currently waiting in the executor's queue.", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY, example = "0")
        private int queuedTasks;
        /**
         * This is a high-water mark rather than a gauge, so it can exceed the current size, as the
         * examples 12 and 10 show.
         */
        @Schema(description = "The largest number of threads that have ever been in the pool simultaneously since its creation.", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY, example = "12")
        private int largestPoolSizeEver;
    }

    /**
     * Represents the configuration parameters of a ThreadPoolExecutor.
     */
    @Schema(name = "ExecutorConfig",
            description = "Configuration parameters defining the capacity and behavior of the ThreadPoolExecutor.")
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ExecutorConfigRest {
        /**
         * These are configured limits, unlike the observed values in ExecutorStatusRest; the
         * constructor takes them in the order corePoolSize, maximumPoolSize, queueCapacity.
         */
        @Schema(description = "The core number of threads maintained by the pool.", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY, example = "5")
        private int corePoolSize;
        @Schema(description = "The maximum number of threads the pool can create.", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY, example = "20")
        private int maximumPoolSize;
        @Schema(description = "The maximum capacity of the work queue that holds tasks before execution.", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY, example = "100")
        private int queueCapacity;
    }

    /**
     * Represents throughput statistics of a ThreadPoolExecutor.
     */
    @Schema(name = "ExecutorThroughput",
            description = "Throughput and completion statistics for the ThreadPoolExecutor.")
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ExecutorThroughputRest {
        /**
         * Cumulative counters use long rather than int, so totals past 2,147,483,647 do not wrap
         * to negative. The examples differ by 5 (12345 submitted, 12340 completed), but nothing
         * here computes or checks that gap.
         */
        @Schema(description = "The total number of tasks submitted to the executor since its creation.", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY, example = "12345")
        private long totalTasksSubmitted;
        @Schema(description = "The total number of tasks successfully completed by the executor.", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY, example = "12340")
        private long totalTasksCompleted;
    }

    /**
     * Represents issues encountered by a ThreadPoolExecutor.
     */
    @Schema(name = "ExecutorIssues",
            description = "Counts of tasks that were not successfully handled by the executor.")
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ExecutorIssuesRest {
        /**
         * Because this counter has its own type, adding further counts changes only this class's
         * constructor, not the outer one's parameter list.
         */
        @Schema(description = "The number of tasks that were rejected by the executor's RejectedExecutionHandler.", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY, example = "5")
        private long rejectedTasks;
    }
}
