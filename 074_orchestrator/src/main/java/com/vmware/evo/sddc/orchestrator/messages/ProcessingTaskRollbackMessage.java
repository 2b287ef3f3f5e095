/*
 * Pairs a processing task, held by the base class, with payloads for rolling it back.
 */
package com.vmware.evo.sddc.orchestrator.messages;

import com.vmware.evo.sddc.orchestrator.model.ProcessingTask;

import java.util.Collections;
import java.util.List;

/**
 * Requests the rollback of a {@link ProcessingTask} with the given payloads.
 */
public class ProcessingTaskRollbackMessage extends ProcessingTaskMessageBase {

	private final List<TaskPayload> taskPayloads;

	public ProcessingTaskRollbackMessage(ProcessingTask processingTask, List<TaskPayload> payloads) {
		super(processingTask);
		this.taskPayloads = payloads;
	}

	/**
	 * Returns a read-only view rather than a copy of the payloads; null passes through unchanged.
	 */
	public List<TaskPayload> getTaskPayloads() {
		return taskPayloads == null ? null : Collections.unmodifiableList(taskPayloads);
	}

}
