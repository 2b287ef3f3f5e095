/*
 * Bundles two health views into one response: JVM memory and garbage-collection figures, and
 * internal task-runner metrics. Lombok's @Data adds accessors, equals, hashCode and toString. The
 * two constructors allow either empty creation or setting both fields at once, in declaration
 * order.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.precheck;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "SystemHealthMetricsResponse", description = "Provides an aggregated view of system health, including task execution and memory usage.")
public class SystemHealthMetricsResponse {

    @Schema(description = "Memory utilization and Garbage Collection statistics for the service JVM.", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private JvmMetricsSnapshot jvmMetricsSnapshot;

    @Schema(description = "Represents the top-level response containing metrics for internal task runners.", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private InternalTaskRunnerMetricsResponse internalTaskRunnerMetrics;

}
