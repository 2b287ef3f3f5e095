/*
 * Lists the three states a resource task can report.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vrealize.status;

public enum TaskState {
    IN_PROGRESS, SUCCESS, FAILED
}
