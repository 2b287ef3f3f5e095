/*
 * Pairs a processing task, held by the base class, with the payloads to send along with it.
 */
package com.vmware.evo.sddc.orchestrator.messages;

import com.vmware.evo.sddc.orchestrator.model.ProcessingTask;

import java.util.Collections;
import java.util.List;

public class ProcessingTaskMessage extends ProcessingTaskMessageBase {

	private final List<TaskPayload> taskPayloads;

	public ProcessingTaskMessage(ProcessingTask processingTask, List<TaskPayload> payloads) {
		super(processingTask);
		this.taskPayloads = payloads;
	}

	/**
	 * Returns a read-only view, not a copy: later changes to the list given at construction still
	 * show, and null stays null.
	 */
	public List<TaskPayload> getTaskPayloads() {
		return taskPayloads == null ? null : Collections.unmodifiableList(taskPayloads);
	}

}
