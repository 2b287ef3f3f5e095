package com.vmware.vcf.lcm.internal.taskrunner.core.fsm.action;

import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.ExecutionContext;

import lombok.extern.slf4j.Slf4j;

/**
 * Abstract class to implement any polling action.
 */
@Slf4j
public abstract class PollAction implements Action {

    /**
     * Enum to represent execution status of a poll action
     */
    public enum PollStatus {
        SUCCEEDED,
        PENDING,
        FAILED,
        RETRY
    }

    /**
     * Method to be implemented to poll a task status.
     *
     * @param context execution context
     *
     * @return PollStatus.SUCCEEDED or PollStatus.PENDING or PollStatus.FAILED or PollStatus.RETRY
     */
    public abstract PollStatus poll(ExecutionContext context);

    @Override
    public final String execute(ExecutionContext executionContext) {
        PollStatus status = poll(executionContext);
        // PENDING asks for another poll. Any status that is not SUCCEEDED, PENDING or RETRY,
        // including null, falls through to failedEvent.
        return status == PollStatus.SUCCEEDED ? "completedEvent"
                : (status == PollStatus.PENDING ? "pollEvent"
                : (status == PollStatus.RETRY ? "retryEvent" : "failedEvent"));
    }
}
