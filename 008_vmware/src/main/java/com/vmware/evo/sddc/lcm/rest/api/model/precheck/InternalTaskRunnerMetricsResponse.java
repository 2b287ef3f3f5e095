/*
 * Reports task runner metrics as a list of per-runner entries plus one nested object of status
 * counts. Both levels get Lombok accessors, equality, toString, and no-args and all-args
 * constructors. The schema annotations document every field as required and read-only, so these
 * values appear as response output rather than client input.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.precheck;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The schema is published as TaskMetricsResponse rather than the class name, while the two
 * top-level fields serialize under their Java names.
 */
@NoArgsConstructor
@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@Schema(name = "TaskMetricsResponse", description = "Represents the top-level response containing metrics for system task runners.")
public class InternalTaskRunnerMetricsResponse {
  @Schema(description = "A list of task metrics, where each entry represents a different task runner.",
          requiredMode = Schema.RequiredMode.REQUIRED,
          accessMode = Schema.AccessMode.READ_ONLY)
  private List<TaskEngineMetricRest> taskEngineMetrics;

  @Schema(description = "Counts of tasks categorized by their various statuses (PENDING, IN_PROGRESS, etc.).",
          requiredMode = Schema.RequiredMode.REQUIRED,
          accessMode = Schema.AccessMode.READ_ONLY)
  private TaskStatusCounts taskStatusCounts;

  @Schema(name = "StatusCounts", description = "Detailed counts of tasks based on their specific status (e.g., SUCCESSFUL, FAILED).")
  @NoArgsConstructor
  @Getter
  @Setter
  @EqualsAndHashCode
  @ToString
  @AllArgsConstructor
  public static class TaskStatusCounts {
    /**
     * The all-arguments constructor takes eight ints in field order, total first and skipped last,
     * so swapped arguments still compile. Total is stored as given and is not computed from the
     * other counts here.
     */
    @JsonProperty("TOTAL")
    @Schema(description = "Total count of tasks.",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private int total;

    @JsonProperty("PENDING")
    @Schema(description = "Count of tasks currently in PENDING status.",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private int pending;

    @JsonProperty("IN_PROGRESS")
    @Schema(description = "Count of tasks currently in IN_PROGRESS status.",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private int inProgress;

    @JsonProperty("SUCCESSFUL")
    @Schema(description = "Count of tasks that have completed successfully.",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private int successful;

    @JsonProperty("FAILED")
    @Schema(description = "Count of tasks that have failed.",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private int failed;

    @JsonProperty("CANCELLED")
    @Schema(description = "Count of tasks that have been cancelled.",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private int cancelled;

    @JsonProperty("TIMED_OUT")
    @Schema(description = "Count of tasks that have timed out.",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private int timedOut;

    @JsonProperty("SKIPPED")
    @Schema(description = "Count of tasks that have been skipped.",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private int skipped;
  }
}
