/*
 * Immutable holder of one ProcessingTask shared by the task and task-rollback messages; a null
 * task is stored as given.
 */
package com.vmware.evo.sddc.orchestrator.messages;

import com.vmware.evo.sddc.orchestrator.model.ProcessingTask;

public class ProcessingTaskMessageBase {

	private final ProcessingTask processingTask;

	public ProcessingTaskMessageBase(ProcessingTask processingTask) {
		this.processingTask = processingTask;
	}

	public ProcessingTask getProcessingTask() {
		return processingTask;
	}
}
