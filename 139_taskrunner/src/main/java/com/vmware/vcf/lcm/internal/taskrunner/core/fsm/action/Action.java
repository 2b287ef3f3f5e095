package com.vmware.vcf.lcm.internal.taskrunner.core.fsm.action;

import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.ExecutionContext;

/**
 * Interface defining behavior of an action in FSM.
 */
public interface Action {

    /**
     * Method to be implemented to execute an action.
     *
     * @param context execution context
     *
     * @return event name
     */
    String execute(ExecutionContext context);
}
