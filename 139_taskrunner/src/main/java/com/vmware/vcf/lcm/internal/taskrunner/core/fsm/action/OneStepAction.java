package com.vmware.vcf.lcm.internal.taskrunner.core.fsm.action;

import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.ExecutionContext;

import lombok.extern.slf4j.Slf4j;

/**
 * Abstract class to implement one step action.
 */
@Slf4j
public abstract class OneStepAction implements Action {

    /**
     * Enum to represent execution status of a one step action
     */
    public enum StepStatus {
        SUCCEEDED,
        FAILED,
        RETRY
    }

    /**
     * Method to be implemented to execute a task step.
     *
     * @param context execution context
     *
     * @return StepStatus.SUCCEEDED or StepStatus.FAILED or StepStatus.RETRY
     */
    public abstract StepStatus executeStep(ExecutionContext context);

    @Override
    public final String execute(ExecutionContext executionContext) {
        StepStatus status = executeStep(executionContext);
        // Unlike FireAction, success completes the task directly. Any status other than SUCCEEDED
        // or RETRY, including null, becomes failedEvent.
        return status == StepStatus.SUCCEEDED ? "completedEvent"
                : (status == StepStatus.RETRY ? "retryEvent" : "failedEvent");
    }
}
