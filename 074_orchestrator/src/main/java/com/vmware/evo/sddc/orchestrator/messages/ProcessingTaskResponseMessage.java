/*
 * Processing-level message reporting one task's outcome. The execution and processing context ids
 * sit in the base class, while the task id, status, errors and response payloads are stored here,
 * all fixed at construction.
 */
package com.vmware.evo.sddc.orchestrator.messages;

import com.vmware.evo.sddc.orchestrator.model.ProcessingTaskStatus;
import com.vmware.evo.sddc.orchestrator.model.error.ExecutionError;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Response for a processing task, carrying its status, errors and response payloads.
 */

public class ProcessingTaskResponseMessage extends ProcessingMessageBase {

	private final UUID processingTaskId;
	private final ProcessingTaskStatus taskStatus;
	private final List<ExecutionError> executionErrors;
	private final List<TaskResponsePayload> taskResponsePayloads;

	public ProcessingTaskResponseMessage(
			UUID executionId,
			UUID processingContextId,
			final UUID processingTaskId,
			final ProcessingTaskStatus status,
			final List<ExecutionError> errors,
			final List<TaskResponsePayload> taskResponsePayloads) {
		// The processing context id given here is what the base returns from
		// getProcessingContextId.
		super(executionId, processingContextId);
		this.processingTaskId = processingTaskId;
		this.taskStatus = status;
		this.executionErrors = errors;
		this.taskResponsePayloads = taskResponsePayloads;
	}


	public UUID getProcessingTaskId() {
		return processingTaskId;
	}

	/**
	 * The getter name differs from the rollback response, which exposes the same field as
	 * getTaskStatus.
	 */
	public ProcessingTaskStatus getProcessingTaskStatus() {
		return taskStatus;
	}

	/**
	 * Returns a read-only view of the caller's list rather than a copy, so callers cannot add or
	 * remove errors through it; a null list is returned as null.
	 */
	public List<ExecutionError> getExecutionErrors() {
		return executionErrors == null ? null : Collections.unmodifiableList(executionErrors);
	}

	/**
	 * Same view rule as the errors: no copy is made and null passes through unchanged.
	 */
	public List<TaskResponsePayload> getTaskResponsePayloads() {
		return taskResponsePayloads == null ? null : Collections.unmodifiableList(taskResponsePayloads);
	}
}
