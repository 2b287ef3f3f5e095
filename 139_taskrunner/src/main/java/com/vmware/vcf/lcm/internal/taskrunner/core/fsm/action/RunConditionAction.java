/*
 * Gates a task on a run-condition expression evaluated by SpelExpressionUtil against the context
 * payload. A true result maps to the init event, false to the skipped event, and any thrown
 * exception to the failed event.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.fsm.action;

import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.ExecutionContext;
import com.vmware.vcf.lcm.internal.taskrunner.spel.SpelExpressionUtil;

import lombok.extern.slf4j.Slf4j;

/**
 * Action to check run condition of a task.
 */
@Slf4j
public class RunConditionAction implements Action {

    private final String expression;
    private final String staticMethodClassPaths;
    private final String beanClassPaths;

    public RunConditionAction(String expression, String staticMethodClassPaths, String beanClassPaths) {
        this.expression = expression;
        this.staticMethodClassPaths = staticMethodClassPaths;
        this.beanClassPaths = beanClassPaths;
    }

    @Override
    public String execute(ExecutionContext context) {
        // Any exception from evaluation is caught here and turned into the failed event rather
        // than propagating to the caller.
        try {
            if (evaluate(context.getPayload())) {
                log.debug("Run condition satisfied");
                return "initEvent";
            } else {
                log.debug("Run condition not satisfied");
                return "skippedEvent";
            }
        } catch (Exception e) {
            log.error("Run condition evaluation failed");
            return "failedEvent";
        }
    }

    /**
     * Passes the constructor's fixed values with the payload on each call, so one instance always
     * evaluates the same expression.
     */
    private boolean evaluate(Object inputPayload) {
        return SpelExpressionUtil.evaluateRunCondition(expression, staticMethodClassPaths, beanClassPaths, inputPayload);
    }
}
