/*
 * A REST model that reports one task runner's health together with a queue metric and an executor
 * metric; Lombok generates accessors, equals/hashCode and constructors, while the Swagger
 * annotations document every field as required and read-only in the published schema.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.precheck;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Represents the status of a single Task Runner. It includes two separate metric objects:
 * one for the runner's queue and one for its executor.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "TaskMetric", description = "Represents health and status metrics for a single task runner.")
public class TaskEngineMetricRest {

	/**
	 * Lombok's all-args constructor takes fields in declaration order (engine, health, queue
	 * metric, executor metric), so reordering them changes positional calls.
	 */
	@Schema(description = "The name or identifier of the task runner (e.g., 'AsyncTaskEngine').",
			requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
	private String engine;

	/**
	 * A plain String, so the example values in the schema are not enforced by the type.
	 */
	@Schema(description = "The current health status of the task runner (e.g., 'GREEN', 'YELLOW', 'RED').",
			requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
	private String health;

	/**
	 * Null after the no-args constructor; the required marking only documents the schema.
	 */
	@Schema(description = "Detailed status of tasks within the runner's queue.",
			requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
	private EngineQueueMetricRest engineQueueMetric;

	@Schema(description = "The metric for the configured ThreadPoolTaskExecutor.",
			requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
	private ThreadPoolExecutorMetricRest executorMetric;

	/**
	 * Represents the current count of tasks in different stages within a runner's queue.
	 */
	@Data
	@NoArgsConstructor
	@AllArgsConstructor
	@Schema(name = "QueueStatus", description = "Represents the current count of tasks in different stages within a runner's queue.")
	public static class EngineQueueMetricRest {

		/**
		 * An int, so the no-args constructor leaves it at 0, which looks the same as an empty
		 * queue.
		 */
		@Schema(description = "Number of tasks currently in a pending state.",
				requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
		private int pendingTasks;

		/**
		 * Follows pendingTasks as the second all-args constructor parameter.
		 */
		@Schema(description = "Number of tasks currently being processed.",
				requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
		private int runningTasks;
	}

}
