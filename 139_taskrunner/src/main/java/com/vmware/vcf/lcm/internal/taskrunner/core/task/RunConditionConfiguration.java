package com.vmware.vcf.lcm.internal.taskrunner.core.task;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * Configuration for a task's run condition.
 * Holds the condition expression together with the class path specifications
 * for static methods and beans available when evaluating it.
 */
@Builder
@Getter
@ToString
@AllArgsConstructor(access = AccessLevel.PROTECTED)
public class RunConditionConfiguration {
    /**
     * Expression deciding whether the task should run; the two class path strings name what it may
     * call.
     */
    private final String expression;
    private final String staticMethodClassPaths;
    private final String beanClassPaths;
}
