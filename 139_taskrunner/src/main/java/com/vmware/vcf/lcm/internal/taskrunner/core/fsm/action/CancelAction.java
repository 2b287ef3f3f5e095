/*
 * Default cancel hook: the inherited execute cancels child tasks first, and this step then only
 * logs the task id.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.fsm.action;

import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.ExecutionContext;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * Default cancel action.
 */
@Slf4j
@Component
public class CancelAction extends AbstractCancelAction {

    @Override
    protected Boolean cancel(ExecutionContext context) {
        log.debug("Default cancel action invoked for task {}", context.getTaskId());
        // The returned flag is ignored by execute.
        return true;
    }
}
