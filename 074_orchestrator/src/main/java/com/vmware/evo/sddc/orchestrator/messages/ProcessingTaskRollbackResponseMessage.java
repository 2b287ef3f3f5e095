/*
 * Processing-level message reporting a task rollback's outcome. Its fields match the task response
 * but its type is different. The ids sit in the base class; the task id, status, errors and
 * payloads are fixed here.
 */
package com.vmware.evo.sddc.orchestrator.messages;

import com.vmware.evo.sddc.orchestrator.model.ProcessingTaskStatus;
import com.vmware.evo.sddc.orchestrator.model.error.ExecutionError;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class ProcessingTaskRollbackResponseMessage extends ProcessingMessageBase {

	private final UUID processingTaskId;
	private final ProcessingTaskStatus taskStatus;
	private final List<ExecutionError> executionErrors;
	private final List<TaskResponsePayload> taskResponsePayloads;

	public ProcessingTaskRollbackResponseMessage(
			UUID executionId,
			UUID processingContextId,
			final UUID processingTaskId,
			final ProcessingTaskStatus status,
			final List<ExecutionError> errors,
			final List<TaskResponsePayload> taskResponsePayloads) {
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
	 * Exposes the status as getTaskStatus, unlike getProcessingTaskStatus on the forward response.
	 */
	public ProcessingTaskStatus getTaskStatus() {
		return taskStatus;
	}

	/**
	 * Read-only view of the list given at construction, not a copy; null is returned as null.
	 */
	public List<ExecutionError> getExecutionErrors() {
		return executionErrors == null ? null : Collections.unmodifiableList(executionErrors);
	}

	/**
	 * Same rule: an unmodifiable view, or null when no payload list was given.
	 */
	public List<TaskResponsePayload> getTaskResponsePayloads() {
		return taskResponsePayloads == null ? null : Collections.unmodifiableList(taskResponsePayloads);
	}
}
