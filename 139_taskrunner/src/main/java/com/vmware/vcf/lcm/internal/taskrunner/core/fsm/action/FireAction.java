package com.vmware.vcf.lcm.internal.taskrunner.core.fsm.action;

import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.ExecutionContext;

import lombok.extern.slf4j.Slf4j;

/**
 * Abstract class to implement a fire action.
 */
@Slf4j
public abstract class FireAction implements Action {

    /**
     * Enum to represent execution status of a FIRE action
     */
    public enum FireStatus {
        SUCCEEDED,
        FAILED,
        RETRY
    }

    /**
     * Method to be implemented to fire a task action.
     *
     * @param context execution context
     *
     * @return FireStatus.SUCCEEDED or FireStatus.FAILED or FireStatus.RETRY
     */
    public abstract FireStatus fire(ExecutionContext context);

    @Override
    public final String execute(ExecutionContext executionContext) {
        FireStatus status = fire(executionContext);
        // Any status other than SUCCEEDED or RETRY, including null, maps to failedEvent. Success
        // leads to polling rather than completion.
        return status == FireStatus.SUCCEEDED ? "pollEvent"
                : (status == FireStatus.RETRY ? "retryEvent" : "failedEvent");
    }
}
