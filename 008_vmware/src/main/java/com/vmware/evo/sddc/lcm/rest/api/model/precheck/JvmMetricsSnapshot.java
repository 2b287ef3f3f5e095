/*
 * Holds a point-in-time picture of one JVM's memory, CPU, thread and garbage-collection figures as
 * a plain data model documented for OpenAPI. The top-level class groups scalar readings with three
 * nested value types, one for heap or non-heap totals, one per memory pool and one GC summary that
 * in turn maps collector names to per-collector counters. Nothing here gathers or checks values;
 * whatever builds the snapshot fills each field through the generated constructors or setters.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.precheck;

import io.swagger.v3.oas.annotations.media.Schema;

import java.lang.management.MemoryType;
import java.time.Instant;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, plus an empty
 * constructor and one taking all fields in declaration order, so reordering or inserting fields
 * changes that constructor's signature for every caller.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(
        name = "JvmMetricsSnapshot",
        description = "A snapshot of key JVM performance and resource usage metrics at a specific point in time."
)
public class JvmMetricsSnapshot {

    /**
     * The Schema required and read-only settings only shape the generated API description; nothing
     * here rejects a null or unset value, and read-only marks the fields as response data rather
     * than request input.
     */
    @Schema(description = "A unique identifier or name for this service instance.", example = "MyApplicationService", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private String name;

    /**
     * Like the other object fields, this stays null after the no-arg constructor until a setter
     * assigns it.
     */
    @Schema(description = "The time when this snapshot was captured.", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private Instant timestamp;

    /**
     * A free-form string, so nothing here limits it to the listed example levels.
     */
    @Schema(description = "The overall health status of the memory subsystem (e.g., GREEN, YELLOW, RED).", example = "GREEN", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private String health;

    @Schema(description = "Detailed usage statistics for the Java Heap memory.", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private MemoryUsageMetrics heapMemoryUsage;

    @Schema(description = "Detailed usage statistics for the JVM's Non-Heap memory (e.g., Metaspace, Code Cache).", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private MemoryUsageMetrics nonHeapMemoryUsage;

    /**
     * Holds one entry per memory pool, each carrying its own HEAP or NON_HEAP type, so heap and
     * non-heap pools share this single list.
     */
    @Schema(description = "Detailed metrics for each memory pool (e.g., Eden, Old Gen, Metaspace).", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private List<MemoryPoolMetrics> memoryPools;

    /**
     * Being a primitive, this reads 0.0 on an object built with the no-arg constructor, not the
     * -1.0 the description gives for unavailable data, so an unset value looks like idle load.
     */
    @Schema(description = "CPU load of the JVM process (0.0-1.0, where 1.0 is 100% of one CPU core). Returns -1.0 if not available.", example = "0.75", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private double jvmProcessCpuLoad;

    @Schema(description = "CPU load of the entire system (0.0-1.0). Returns -1.0 if not available.", example = "0.85", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private double systemCpuLoad;

    @Schema(description = "Current number of live threads.", example = "50", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private int liveThreadCount;

    /**
     * Counts since JVM start, so it is at least any live count taken at that moment, unlike the
     * live and daemon figures, which are current.
     */
    @Schema(description = "Peak number of live threads since JVM start.", example = "75", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private int peakThreadCount;

    @Schema(description = "Number of live daemon threads.", example = "30", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private int daemonThreadCount;

    /**
     * Keys are constants of the Thread.State enum, so only the JVM's defined thread states can
     * appear as keys.
     */
    @Schema(description = "Count of threads in each `java.lang.Thread.State` (e.g., RUNNABLE, BLOCKED, WAITING).", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private Map<Thread.State, Long> threadStates; // State name to count

    /**
     * Nested GC figures live in their own type so the summary and its per-collector map travel as
     * one value.
     */
    @Schema(description = "Aggregated statistics about Garbage Collection activity.", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private GCSummaryMetrics gcSummary;

    // region Nested Metrics Data Structures

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Schema(
            name = "MemoryUsageMetrics",
            description = "Represents usage statistics for a specific memory area (Heap or Non-Heap)."
    )
    public static class MemoryUsageMetrics {

        /**
         * The schema examples fit together: 1024 used against a 4096 maximum gives the 25.0 shown
         * for the percentage below.
         */
        @Schema(description = "The amount of memory currently used in megabytes (MB).", example = "1024", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
        private long usedMB;

        @Schema(description = "The amount of memory (in MB) that is guaranteed to be available for the JVM.", example = "2048", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
        private long committedMB;

        @Schema(description = "The maximum amount of memory (in MB) that can be used.", example = "4096", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
        private long maxMB;

        /**
         * Stored as given rather than computed from the other fields, so a setter change to used
         * or max does not update it.
         */
        @Schema(description = "The percentage of memory currently used relative to the maximum available.", example = "25.0", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
        private double utilizationPercentage;
    }

    /**
     * Static, as are the other nested types, so instances can be created without an enclosing
     * snapshot, which the no-arg constructor route depends on.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Schema(description = "Represents memory usage metrics for a specific Java memory pool (e.g., Eden Space, Old Gen, Metaspace).")
    public static class MemoryPoolMetrics {

        @Schema(description = "Name of the memory pool (e.g., 'Eden Space', 'Old Gen', 'Metaspace').", example = "G1 Eden Space", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
        private String name;

        /**
         * Uses the java.lang.management enum, whose constants are HEAP and NON_HEAP.
         */
        @Schema(description = "Type of memory: HEAP or NON_HEAP.", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
        private MemoryType type;

        @Schema(description = "Current memory used in this pool in bytes.", example = "1073741824", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
        private long usedMB;

        @Schema(description = "Memory committed to be available to the JVM for this pool in bytes.", example = "2147483648", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
        private long committedMB;

        /**
         * The description gives -1 for a pool with no defined maximum, so any ratio taken against
         * this field must guard that case.
         */
        @Schema(description = "Maximum memory this pool can use in bytes (-1 if undefined).", example = "4294967296", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
        private long maxMB;
    }

    /**
     * Summary counters are cumulative since JVM start, so a rate over time needs the difference
     * between two snapshots.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Schema(
            name = "GCSummaryMetrics",
            description = "Aggregated statistics about Garbage Collection activity across all collectors."
    )
    public static class GCSummaryMetrics {

        /**
         * The schema examples are consistent, 1450 minor plus 50 major making the 1500 shown here,
         * but no code here ties the three counts together.
         */
        @Schema(description = "The total number of garbage collection cycles that have occurred since the JVM started.", example = "1500", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
        private long totalGCCount;

        /**
         * Milliseconds, matching the unit of each collector's own time field below.
         */
        @Schema(description = "The total elapsed time (in milliseconds) spent performing garbage collections since the JVM started.", example = "50000", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
        private long totalGCElapsedTimeMillis;

        @Schema(description = "The total number of minor (Young Generation) garbage collection cycles.", example = "1450", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
        private long minorGCCount;

        @Schema(description = "The total number of major/full (Old Generation) garbage collection cycles.", example = "50", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
        private long majorGCCount;

        /**
         * These generation figures sit beside the pool list on the snapshot and are set
         * independently of it.
         */
        @Schema(description = "Current used memory in the Young Generation (Eden and Survivor Spaces) in megabytes (MB).", example = "256", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
        private long youngGenUsedMB;

        @Schema(description = "Current used memory in the Old Generation (Tenured Space) in megabytes (MB).", example = "512", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
        private long oldGenUsedMB;

        /**
         * Each value also stores its own name, and nothing here keeps that name equal to its map
         * key, so both are set together by whatever builds the map.
         */
        @Schema(description = "Detailed metrics for each individual garbage collector, keyed by collector name.", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
        private Map<String, GcCollectorMetrics> gcCollectorDetails;


        /**
         * Equality and hashing cover all three fields, so collectors compare equal only when name
         * and both counters match; since setters change the hash, mutate no instance while it sits
         * in a hashed collection.
         */
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        @Schema(description = "Represents metrics for a single Java Garbage Collector.")
        public static class GcCollectorMetrics {

            @Schema(description = "Name of the garbage collector (e.g., 'G1 Young Generation', 'G1 Old Generation').", example = "G1 Young Generation", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
            private String name;

            /**
             * Cumulative since JVM start, like the summary totals.
             */
            @Schema(description = "Total number of times this GC collector has run since JVM start.", example = "12345", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
            private long collectionCount;

            /**
             * Together with the count, a mean pause follows by division, for example 56789 ms over
             * 12345 runs is about 4.6 ms each, which needs a guard when the count is zero.
             */
            @Schema(description = "Total accumulated time (in milliseconds) this GC collector has spent performing collections since JVM start.", example = "56789", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
            private long collectionTimeMillis;
        }
    }
}
